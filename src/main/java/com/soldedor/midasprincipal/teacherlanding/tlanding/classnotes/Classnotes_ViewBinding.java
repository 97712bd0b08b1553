/*
 * Finds the fragment's recycler view under its root view and stores it on the fragment; unbind
 * clears it again, and a second call throws.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class Classnotes_ViewBinding implements Unbinder {
  private Classnotes target;

  @UiThread
  public Classnotes_ViewBinding(Classnotes target, View source) {
    this.target = target;

    // This is a required lookup, so the fragment layout must contain rv_recycler as a RecyclerView
    // or binding fails.
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Classnotes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recycler = null;
  }
}
