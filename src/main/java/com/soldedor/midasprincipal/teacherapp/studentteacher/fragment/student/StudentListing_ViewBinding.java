/*
 * Connects StudentListing's four view fields to views found by ID under the given root. It also
 * sends clicks on save_btn to onAddStudent through a debouncing listener. unbind clears the fields
 * and the listener and may run only once; a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class StudentListing_ViewBinding implements Unbinder {
  private StudentListing target;

  /**
   * Keeps the save_btn view so unbind can detach its listener after the target's add_btn field has
   * been cleared.
   */
  private View view2131365132;

  @UiThread
  public StudentListing_ViewBinding(final StudentListing target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    // The view is looked up once because it serves both the add_btn field and the click handler;
    // castView then checks that it is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'add_btn' and method 'onAddStudent'");
    target.add_btn = Utils.castView(view, R.id.save_btn, "field 'add_btn'", FloatingActionButton.class);
    view2131365132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddStudent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListing target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.reload = null;
    target.error_msg = null;
    target.add_btn = null;

    view2131365132.setOnClickListener(null);
    view2131365132 = null;
  }
}
