/*
 * Connects a ChildView to its layout. The constructor looks up each required view by id and stores
 * it in the holder's fields, and unbind drops those references again. unbind may run only once per
 * binding.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ChildView_ViewBinding implements Unbinder {
  private ChildView target;

  @UiThread
  public ChildView_ViewBinding(ChildView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the description string if the id
    // is absent from source or the view has another type.
    target.tv_roll_no = Utils.findRequiredViewAsType(source, R.id.tv_roll_no, "field 'tv_roll_no'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.childname, "field 'mname'", TextView.class);
    target.childclass = Utils.findRequiredViewAsType(source, R.id.childclass, "field 'childclass'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.tv_roll_no = null;
    target.mname = null;
    target.childclass = null;
    target.mimage = null;
    target.delete_btn = null;
  }
}
