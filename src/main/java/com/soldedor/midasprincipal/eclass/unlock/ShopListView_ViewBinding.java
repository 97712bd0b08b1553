/*
 * Fills the four view fields of a ShopListView from its row view, and unbind sets them back to
 * null.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ShopListView_ViewBinding implements Unbinder {
  private ShopListView target;

  @UiThread
  public ShopListView_ViewBinding(ShopListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.request_cod = Utils.findRequiredViewAsType(source, R.id.request_cod, "field 'request_cod'", ImageView.class);
    target.mcall = Utils.findRequiredViewAsType(source, R.id.mcall, "field 'mcall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_name = null;
    target.shop_address = null;
    target.request_cod = null;
    target.mcall = null;
  }
}
