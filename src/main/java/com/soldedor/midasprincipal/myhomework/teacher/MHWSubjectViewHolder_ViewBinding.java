/*
 * Wires MHWSubjectViewHolder's three view fields to views found by id in the row, and clears them
 * again on unbind. unbind may run only once: a second call finds the target already null and
 * throws IllegalStateException.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MHWSubjectViewHolder_ViewBinding implements Unbinder {
  private MHWSubjectViewHolder target;

  @UiThread
  public MHWSubjectViewHolder_ViewBinding(MHWSubjectViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MHWSubjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.msubname = null;
    target.mimage = null;
  }
}
