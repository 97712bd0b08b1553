/*
 * Assigns IndTeacherAttView's three text views from a row view and clears them again on unbind.
 * rView is not handled here, because the holder sets it itself.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class IndTeacherAttView_ViewBinding implements Unbinder {
  private IndTeacherAttView target;

  @UiThread
  public IndTeacherAttView_ViewBinding(IndTeacherAttView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, so the row layout must contain
    // date, in_time and out_time.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.in_time = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'in_time'", TextView.class);
    target.out_time = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'out_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndTeacherAttView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.in_time = null;
    target.out_time = null;
  }
}
