/*
 * Looks up the header row's tv_headers text view when a HeadView is created and clears it on
 * unbind. The lookup fails if the layout lacks a TextView with that id. unbind nulls the target,
 * so a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class HeadView_ViewBinding implements Unbinder {
  private HeadView target;

  @UiThread
  public HeadView_ViewBinding(HeadView target, View source) {
    this.target = target;

    target.tv_headers = Utils.findRequiredViewAsType(source, R.id.tv_headers, "field 'tv_headers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headers = null;
  }
}
