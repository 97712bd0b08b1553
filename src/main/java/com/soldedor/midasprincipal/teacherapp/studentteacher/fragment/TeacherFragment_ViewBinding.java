/*
 * Connects TeacherFragment's bound fields and click methods to views under a root view. The
 * constructor finds each required view by id, casts it to the field's type, and assigns it to the
 * target. It also installs debouncing click listeners that call error_msg() and onAddTeacher().
 * unbind reverses all of this: it clears the fields, removes both listeners and drops the stored
 * views. The two view fields exist so unbind can reach the views that carry listeners.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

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

public class TeacherFragment_ViewBinding implements Unbinder {
  private TeacherFragment target;

  private View view2131362416;

  private View view2131365132;

  @UiThread
  public TeacherFragment_ViewBinding(final TeacherFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw; the quoted description names the
    // field in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'error_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'add_btn' and method 'onAddTeacher'");
    target.add_btn = Utils.castView(view, R.id.save_btn, "field 'add_btn'", FloatingActionButton.class);
    view2131365132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeacher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws. The target is cleared
    // before its fields so a repeat call is caught at once.
    TeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.reload = null;
    target.error_msg = null;
    target.add_btn = null;

    // Removing the listeners stops the views from keeping a reference to the fragment that the
    // listeners captured.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131365132.setOnClickListener(null);
    view2131365132 = null;
  }
}
