/*
 * Binds a TBillingVIew row holder's class name, progress bar, total and dues views, found by id
 * under the row's view, to its fields. unbind() nulls those fields and may run only once per
 * binding.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TBillingVIew_ViewBinding implements Unbinder {
  private TBillingVIew target;

  @UiThread
  public TBillingVIew_ViewBinding(TBillingVIew target, View source) {
    this.target = target;

    target.classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'classname'", TextView.class);
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd_progress, "field 'pd'", ProgressBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'total'", TextView.class);
    target.tv_dues = Utils.findRequiredViewAsType(source, R.id.tv_dues, "field 'tv_dues'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBillingVIew target = this.target;
    // Clearing target first means a second unbind throws here instead of nulling the holder's
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classname = null;
    target.pd = null;
    target.total = null;
    target.tv_dues = null;
  }
}
