/*
 * Binds TeacherClassSelectDialog's views and click handlers from a view tree, and releases them
 * again. The constructor looks up each required view by id, assigns it to the activity's field and
 * attaches debouncing listeners that call cancel and loadData. unbind undoes each step, clears the
 * listeners and may run only once.
 */
package com.soldedor.midasprincipal.landing.classdialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class TeacherClassSelectDialog_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherClassSelectDialog target;

  private View view2131362091;

  private View view2131362416;

  @UiThread
  public TeacherClassSelectDialog_ViewBinding(TeacherClassSelectDialog target) {
    // The one-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClassSelectDialog_ViewBinding(final TeacherClassSelectDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent, so a layout
    // lacking any of these views stops binding.
    target.classlist = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    // Kept so unbind can detach the listener later.
    view2131362091 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TeacherClassSelectDialog target = this.target;
    // A second unbind throws instead of running again on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classlist = null;
    target.cancel = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131362091.setOnClickListener(null);
    view2131362091 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
