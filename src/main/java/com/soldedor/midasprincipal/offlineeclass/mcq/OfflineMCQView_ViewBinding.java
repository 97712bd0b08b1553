/*
 * Fills the three view fields of an OfflineMCQView from the row's root view and clears them in
 * unbind, attaching no click handlers. Lookups throw if an id is missing, and a second unbind call
 * throws IllegalStateException because target is cleared first.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class OfflineMCQView_ViewBinding implements Unbinder {
  private OfflineMCQView target;

  @UiThread
  public OfflineMCQView_ViewBinding(OfflineMCQView target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", AdvancedWebView.class);
    target.ic_check = Utils.findRequiredViewAsType(source, R.id.ic_check, "field 'ic_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineMCQView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views after
    // unbinding.
    target.number = null;
    target.option = null;
    target.ic_check = null;
  }
}
