/*
 * Looks up the subtitle, title and amount views in a row and stores them in ParentBillView's
 * fields; unbind clears them again. It sets no click handlers.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ParentBillView_ViewBinding implements Unbinder {
  private ParentBillView target;

  @UiThread
  public ParentBillView_ViewBinding(ParentBillView target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at bind time rather than leaving a field null.
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBillView target = this.target;
    // Calling unbind twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
    target.title = null;
    target.amount = null;
  }
}
