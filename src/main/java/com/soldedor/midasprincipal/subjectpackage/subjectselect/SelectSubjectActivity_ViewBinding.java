/*
 * Binds SelectSubjectActivity's views and its next button click on top of the base activity's
 * binding. The constructor assigns each required view by id to the activity's fields. It also puts
 * a debounced click listener on the next button that calls next_btn. unbind clears those fields
 * and the listener, then the base bindings.
 */
package com.soldedor.midasprincipal.subjectpackage.subjectselect;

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

public class SelectSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectSubjectActivity target;

  private View view2131364816;

  @UiThread
  public SelectSubjectActivity_ViewBinding(SelectSubjectActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSubjectActivity_ViewBinding(final SelectSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    // The button view is kept so unbind can detach its listener afterwards.
    view2131364816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    target.all_chapter = Utils.findRequiredViewAsType(source, R.id.all_chapter, "field 'all_chapter'", Button.class);
  }

  @Override
  public void unbind() {
    SelectSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.next_btn = null;
    target.all_chapter = null;

    // Removing the listener stops a later tap from calling next_btn on an activity whose fields
    // are now null.
    view2131364816.setOnClickListener(null);
    view2131364816 = null;

    // Runs after this class's own fields are cleared; a second unbind throws before reaching it
    // because target is already null.
    super.unbind();
  }
}
