/*
 * Binds the button_child Button of a TeachersClassAdapter row holder from the row view, failing if
 * the view is missing. unbind nulls that field and throws when called a second time.
 */
package com.soldedor.midasprincipal.landing.classdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeachersClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachersClassAdapter.ViewHolder target;

  @UiThread
  public TeachersClassAdapter$ViewHolder_ViewBinding(TeachersClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.button_child = Utils.findRequiredViewAsType(source, R.id.button_child, "field 'button_child'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_child = null;
  }
}
