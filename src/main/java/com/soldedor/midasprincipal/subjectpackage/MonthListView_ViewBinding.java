/*
 * Connects a MonthListView row holder to the views in its layout and releases them again. The
 * constructor finds the months text, the fee text and the check box by id and stores them in the
 * holder's fields, and unbind clears those fields and may run only once.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MonthListView_ViewBinding implements Unbinder {
  private MonthListView target;

  @UiThread
  public MonthListView_ViewBinding(MonthListView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mMonths = Utils.findRequiredViewAsType(source, R.id.subscribe_months, "field 'mMonths'", TextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.months_fee, "field 'mFee'", TextView.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonths = null;
    target.mFee = null;
    target.check_box = null;
  }
}
