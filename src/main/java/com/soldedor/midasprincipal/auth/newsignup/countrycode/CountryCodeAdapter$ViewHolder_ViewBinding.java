/*
 * Looks up the button in a list row's view and stores it in the holder. unbind clears that one
 * field and throws if the bindings were already cleared; no listeners are attached here, so there
 * is nothing else to release.
 */
package com.soldedor.midasprincipal.auth.newsignup.countrycode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CountryCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryCodeAdapter.ViewHolder target;

  @UiThread
  public CountryCodeAdapter$ViewHolder_ViewBinding(CountryCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or if the view found is not a Button.
    target.button_child = Utils.findRequiredViewAsType(source, R.id.button_child, "field 'button_child'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_child = null;
  }
}
