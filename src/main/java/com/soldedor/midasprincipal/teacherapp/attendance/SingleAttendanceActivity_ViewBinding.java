/*
 * Wires SingleAttendanceActivity's annotated fields to views found by id and routes clicks on the
 * save button to its save_btn method. The constructor runs the base binding first, then looks up
 * each required view; unbind clears the same fields and the click listener, and may run only once.
 */
package com.soldedor.midasprincipal.teacherapp.attendance;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SingleAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleAttendanceActivity target;

  /**
   * Holds the save button view so unbind can detach its click listener.
   */
  private View view2131365132;

  @UiThread
  public SingleAttendanceActivity_ViewBinding(SingleAttendanceActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleAttendanceActivity_ViewBinding(final SingleAttendanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", FloatingActionButton.class);
    view2131365132 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers a single save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
  }

  @Override
  public void unbind() {
    SingleAttendanceActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.reload = null;
    target.save_btn = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    view2131365132.setOnClickListener(null);
    view2131365132 = null;

    super.unbind();
  }
}
