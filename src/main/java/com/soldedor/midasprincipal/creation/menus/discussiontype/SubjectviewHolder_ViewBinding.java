/*
 * Assigns SubjectviewHolder's status, name and image fields from the row view by id. unbind later
 * nulls those same fields, and a repeated call throws.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SubjectviewHolder_ViewBinding implements Unbinder {
  private SubjectviewHolder target;

  @UiThread
  public SubjectviewHolder_ViewBinding(SubjectviewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup fail with an error that names
    // the field.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectviewHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.mname = null;
    target.mimage = null;
  }
}
