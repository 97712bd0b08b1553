/*
 * Binds the single button field of a MeuDetailAdapter row to its view and clears it on unbind,
 * throwing if the id is missing or the view is not a Button.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MeuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeuDetailAdapter.ViewHolder target;

  @UiThread
  public MeuDetailAdapter$ViewHolder_ViewBinding(MeuDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.button_child = Utils.findRequiredViewAsType(source, R.id.button_child, "field 'button_child'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeuDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_child = null;
  }
}
