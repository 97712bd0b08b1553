/*
 * Connects a PayView row holder to the views of its layout and releases them again. The
 * constructor looks up each required child of the source view by id and stores it in the matching
 * holder field. unbind nulls those fields so the holder stops referring to the views.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class PayView_ViewBinding implements Unbinder {
  private PayView target;

  @UiThread
  public PayView_ViewBinding(PayView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rcontainer = Utils.findRequiredViewAsType(source, R.id.rcontainer, "field 'rcontainer'", RelativeLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayView target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.rcontainer = null;
    target.description = null;
  }
}
