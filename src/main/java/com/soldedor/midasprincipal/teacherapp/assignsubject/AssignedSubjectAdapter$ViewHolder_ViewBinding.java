/*
 * Binds the five view fields of an AssignedSubjectAdapter.ViewHolder to views found by id in an
 * inflated row, and clears them again on unbind. The constructor must run before the holder's
 * fields are read.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AssignedSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedSubjectAdapter.ViewHolder target;

  @UiThread
  public AssignedSubjectAdapter$ViewHolder_ViewBinding(AssignedSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or its view is not of the given
    // class, so the row layout must contain all five ids with matching types.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedSubjectAdapter.ViewHolder target = this.target;
    // Unbind works only once, because it nulls the stored target and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass = null;
    target.tvSection = null;
    target.tvSubject = null;
    target.imgEdit = null;
    target.imgDelete = null;
  }
}
