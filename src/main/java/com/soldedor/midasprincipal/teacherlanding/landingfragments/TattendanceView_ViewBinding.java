/*
 * Binds the class name, progress bar and total views of an attendance row by id into the holder's
 * fields. unbind nulls those fields and throws if it is called twice.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TattendanceView_ViewBinding implements Unbinder {
  private TattendanceView target;

  @UiThread
  public TattendanceView_ViewBinding(TattendanceView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, so a
    // changed row layout fails as soon as the holder is built.
    target.classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'classname'", TextView.class);
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd_progress, "field 'pd'", ProgressBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TattendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classname = null;
    target.pd = null;
    target.total = null;
  }
}
