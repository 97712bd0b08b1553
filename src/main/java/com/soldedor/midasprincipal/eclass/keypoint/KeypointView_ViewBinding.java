/*
 * Binds the single WebView of a KeypointView row from its root view and clears it on unbind; a
 * second unbind throws because the target is already null.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class KeypointView_ViewBinding implements Unbinder {
  private KeypointView target;

  @UiThread
  public KeypointView_ViewBinding(KeypointView target, View source) {
    this.target = target;

    // Fails at bind time if the row layout has no questio_text or it is not a WebView.
    target.questio_text = Utils.findRequiredViewAsType(source, R.id.questio_text, "field 'questio_text'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeypointView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questio_text = null;
  }
}
