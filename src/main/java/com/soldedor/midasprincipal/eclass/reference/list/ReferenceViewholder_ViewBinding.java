/*
 * Looks up the four row views of a ReferenceViewholder by id, failing if one is missing or of the
 * wrong type, and sets those fields to null on unbind.
 */
package com.soldedor.midasprincipal.eclass.reference.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ReferenceViewholder_ViewBinding implements Unbinder {
  private ReferenceViewholder target;

  @UiThread
  public ReferenceViewholder_ViewBinding(ReferenceViewholder target, View source) {
    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.publisheddate = Utils.findRequiredViewAsType(source, R.id.publisheddate, "field 'publisheddate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceViewholder target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.msubname = null;
    target.mimage = null;
    target.publisheddate = null;
  }
}
