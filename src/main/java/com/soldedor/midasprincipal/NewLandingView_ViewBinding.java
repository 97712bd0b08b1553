/*
 * Finds the four views that a NewLandingView declares and assigns them to its fields. Binding
 * fails at once if any id is missing or has the wrong type. unbind nulls these fields and may run
 * only once; no listeners are set, so nothing else needs clearing.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewLandingView_ViewBinding implements Unbinder {
  private NewLandingView target;

  @UiThread
  public NewLandingView_ViewBinding(NewLandingView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rcontainer = Utils.findRequiredViewAsType(source, R.id.rcontainer, "field 'rcontainer'", RelativeLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLandingView target = this.target;
    // target is cleared right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.rcontainer = null;
    target.description = null;
  }
}
