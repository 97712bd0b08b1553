/*
 * Binds AssignStudentActivity's refresh layout, list and error view by id, and routes clicks on
 * the create button to assignbtn through ButterKnife's debouncing listener. The superclass binding
 * runs first in the constructor and last in unbind, so base fields are bound before and released
 * after this class's own. unbind clears the fields and detaches the click listener, and it may run
 * only once.
 */
package com.soldedor.midasprincipal.myhomework.teacher.assign;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AssignStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssignStudentActivity target;

  private View createbtnView;

  @UiThread
  public AssignStudentActivity_ViewBinding(AssignStudentActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched in the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignStudentActivity_ViewBinding(final AssignStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
    View view;
    // The button is kept in createbtnView only so unbind can remove its listener. The activity's
    // own static createbtn is set separately by findViewById.
    view = Utils.findRequiredView(source, R.id.createbtn, "method 'assignbtn'");
    createbtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens the
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.assignbtn();
      }
    });
  }

  @Override
  public void unbind() {
    AssignStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reload = null;
    target.recyclerview = null;
    target.err_msg = null;

    // The listener is detached before the reference is dropped, so the button no longer calls into
    // the unbound target.
    createbtnView.setOnClickListener(null);
    createbtnView = null;

    super.unbind();
  }
}
