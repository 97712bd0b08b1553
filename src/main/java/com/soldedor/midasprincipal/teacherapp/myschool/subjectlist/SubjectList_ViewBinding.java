/*
 * Binds SubjectList's list, error text, refresh layout and Next button from the activity's decor
 * view or from a given root. It routes Next clicks to target.next_btn through a debouncing
 * listener, which suppresses rapid repeat clicks. unbind nulls the fields, removes the click
 * listener and then releases the base binding.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.subjectlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SubjectList_ViewBinding extends BaseActivity_ViewBinding {
  private SubjectList target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View nextBtnView;

  @UiThread
  public SubjectList_ViewBinding(SubjectList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectList_ViewBinding(final SubjectList target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.next_btn = null;

    // Removing the listener stops a later click from calling next_btn on an activity whose view
    // fields are now null.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    super.unbind();
  }
}
