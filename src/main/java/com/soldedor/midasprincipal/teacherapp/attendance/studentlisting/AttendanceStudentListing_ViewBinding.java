/*
 * Connects AttendanceStudentListing's view fields to views in its inflated layout and routes save
 * button clicks to its save_btn method. The constructor looks up each required id and casts it to
 * the field's type. unbind nulls those fields and removes the click listener, and it may run only
 * once: a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.studentlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AttendanceStudentListing_ViewBinding implements Unbinder {
  private AttendanceStudentListing target;

  /**
   * Holds the save button view so unbind can still remove its listener after the fragment's field
   * is cleared.
   */
  private View view2131365132;

  @UiThread
  public AttendanceStudentListing_ViewBinding(final AttendanceStudentListing target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", FloatingActionButton.class);
    view2131365132 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap triggers save_btn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStudentListing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mListView = null;
    target.error_msg = null;
    target.reload = null;
    target.save_btn = null;

    view2131365132.setOnClickListener(null);
    view2131365132 = null;
  }
}
