/*
 * Binds BillView's two TextViews by id. findRequiredViewAsType fails at once if a view is missing
 * or has the wrong type, and unbind nulls both fields so the holder stops referencing them.
 */
package com.soldedor.midasprincipal.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class BillView_ViewBinding implements Unbinder {
  private BillView target;

  @UiThread
  public BillView_ViewBinding(BillView target, View source) {
    this.target = target;

    target.field_month = Utils.findRequiredViewAsType(source, R.id.field_month, "field 'field_month'", TextView.class);
    target.field_amount = Utils.findRequiredViewAsType(source, R.id.field_amount, "field 'field_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillView target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.field_month = null;
    target.field_amount = null;
  }
}
