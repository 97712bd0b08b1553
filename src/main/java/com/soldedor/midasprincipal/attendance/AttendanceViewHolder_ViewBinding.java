/*
 * Assigns AttendanceViewHolder's five view fields by id lookup in the row view, throwing if any id
 * is missing or has another class, and nulls them again on unbind. ButterKnife.bind in the
 * holder's constructor creates this binding.
 */
package com.soldedor.midasprincipal.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AttendanceViewHolder_ViewBinding implements Unbinder {
  private AttendanceViewHolder target;

  @UiThread
  public AttendanceViewHolder_ViewBinding(AttendanceViewHolder target, View source) {
    // Kept so unbind knows which holder's fields to clear.
    this.target = target;

    target.datead = Utils.findRequiredViewAsType(source, R.id.datead, "field 'datead'", TextView.class);
    target.datebs = Utils.findRequiredViewAsType(source, R.id.datebs, "field 'datebs'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.present = Utils.findRequiredViewAsType(source, R.id.present, "field 'present'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceViewHolder target = this.target;
    // Clearing the target reference first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datead = null;
    target.datebs = null;
    target.day = null;
    target.present = null;
    target.container = null;
  }
}
