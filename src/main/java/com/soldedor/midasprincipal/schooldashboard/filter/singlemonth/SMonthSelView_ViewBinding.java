/*
 * Finds the searchName TextView inside a row view and assigns it to the holder, then clears it
 * again on unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.filter.singlemonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SMonthSelView_ViewBinding implements Unbinder {
  private SMonthSelView target;

  @UiThread
  public SMonthSelView_ViewBinding(SMonthSelView target, View source) {
    this.target = target;

    target.searchName = Utils.findRequiredViewAsType(source, R.id.searchName, "field 'searchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMonthSelView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchName = null;
  }
}
