/*
 * Fills the button_child field of a CreationOptAdapter row holder from the row view and clears it
 * on unbind. The lookup throws if the row has no view with that id. A second unbind throws because
 * target is already null.
 */
package com.soldedor.midasprincipal.creation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CreationOptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreationOptAdapter.ViewHolder target;

  @UiThread
  public CreationOptAdapter$ViewHolder_ViewBinding(CreationOptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.button_child = Utils.findRequiredViewAsType(source, R.id.button_child, "field 'button_child'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationOptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_child = null;
  }
}
