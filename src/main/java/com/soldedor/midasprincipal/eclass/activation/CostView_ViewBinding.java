/*
 * Fills CostView's two text fields by id from the row view and clears them on unbind. Each lookup
 * throws if the id is missing or the view is not a TextView, and unbind throws if it is called a
 * second time.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CostView_ViewBinding implements Unbinder {
  private CostView target;

  @UiThread
  public CostView_ViewBinding(CostView target, View source) {
    this.target = target;

    target.mmonth = Utils.findRequiredViewAsType(source, R.id.mmonth, "field 'mmonth'", TextView.class);
    target.mrs = Utils.findRequiredViewAsType(source, R.id.mrs, "field 'mrs'", TextView.class);
  }

  /**
   * Subclasses that override this method must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CostView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmonth = null;
    target.mrs = null;
  }
}
