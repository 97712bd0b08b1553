/*
 * Binds HorizontalView's lstvideos field to the R.id.lstvideos view inside the given source view,
 * and clears it again on unbind.
 */
package com.soldedor.midasprincipal.liveclass.videos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class HorizontalView_ViewBinding implements Unbinder {
  private HorizontalView target;

  @UiThread
  public HorizontalView_ViewBinding(HorizontalView target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or the view is not a HorizontalList.
    target.lstvideos = Utils.findRequiredViewAsType(source, R.id.lstvideos, "field 'lstvideos'", HorizontalList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstvideos = null;
  }
}
