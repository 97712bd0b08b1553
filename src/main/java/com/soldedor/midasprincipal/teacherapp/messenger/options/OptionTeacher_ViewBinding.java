/*
 * Binds OptionTeacher's four annotated views from the inflated layout and routes clicks on
 * all_btn, through a debouncing listener, to target.all_btn(). unbind reverses this by clearing
 * the fields and detaching that listener, so the fragment keeps no views after unbinding.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class OptionTeacher_ViewBinding implements Unbinder {
  private OptionTeacher target;

  /**
   * Keeps the all_btn view so that unbind can remove its click listener.
   */
  private View view2131361891;

  @UiThread
  public OptionTeacher_ViewBinding(final OptionTeacher target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'all_btn'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    view2131361891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_btn();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionTeacher target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.all_btn = null;
    target.reload = null;

    view2131361891.setOnClickListener(null);
    view2131361891 = null;
  }
}
