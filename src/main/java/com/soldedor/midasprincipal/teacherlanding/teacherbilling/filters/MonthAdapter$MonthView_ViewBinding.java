/*
 * Connects a month row's holder to its inflated view through ButterKnife's Unbinder contract. The
 * constructor looks up the required text view and stores it in the holder, and unbind releases it
 * once.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the month row's title to date_title.
 */
public class MonthAdapter$MonthView_ViewBinding implements Unbinder {
  private MonthAdapter.MonthView target;

  @UiThread
  public MonthAdapter$MonthView_ViewBinding(MonthAdapter.MonthView target, View source) {
    this.target = target;

    target.year = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthAdapter.MonthView target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year = null;
  }
}
