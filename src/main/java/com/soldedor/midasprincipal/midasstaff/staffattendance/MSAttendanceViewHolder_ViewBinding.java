/*
 * Fills and clears MSAttendanceViewHolder's row views. The constructor looks up container, sn,
 * date and org_name in the row view, each required to exist with the expected type. unbind nulls
 * the same four fields and refuses to run twice.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MSAttendanceViewHolder_ViewBinding implements Unbinder {
  private MSAttendanceViewHolder target;

  @UiThread
  public MSAttendanceViewHolder_ViewBinding(MSAttendanceViewHolder target, View source) {
    this.target = target;

    // Throws if any id is missing or of another type, so a mismatched row layout fails as soon as
    // a holder is created.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MSAttendanceViewHolder target = this.target;
    // Setting target to null first makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.sn = null;
    target.date = null;
    target.org_name = null;
  }
}
