/*
 * ButterKnife binding for Recordedholder: the constructor finds the row's five views under the
 * given root and stores them in the holder's fields. unbind sets those fields back to null and may
 * be called only once, because it drops its reference to the holder first.
 */
package com.soldedor.midasprincipal.liveclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class Recordedholder_ViewBinding implements Unbinder {
  private Recordedholder target;

  @UiThread
  public Recordedholder_ViewBinding(Recordedholder target, View source) {
    this.target = target;

    // Each lookup fails with the named field in its message if the id is missing or the view has
    // another type.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.view_icon = Utils.findRequiredViewAsType(source, R.id.view_icon, "field 'view_icon'", ImageView.class);
    target.mtime = Utils.findRequiredViewAsType(source, R.id.mtime, "field 'mtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recordedholder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.msubname = null;
    target.mimage = null;
    target.view_icon = null;
    target.mtime = null;
  }
}
