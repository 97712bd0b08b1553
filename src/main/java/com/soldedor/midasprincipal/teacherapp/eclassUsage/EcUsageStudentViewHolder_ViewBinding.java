/*
 * Finds the image and two text views of a student list row by id and assigns them to
 * EcUsageStudentViewHolder's fields; unbind sets them back to null.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EcUsageStudentViewHolder_ViewBinding implements Unbinder {
  private EcUsageStudentViewHolder target;

  @UiThread
  public EcUsageStudentViewHolder_ViewBinding(EcUsageStudentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type.
    target.student_image = Utils.findRequiredViewAsType(source, R.id.student_image, "field 'student_image'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.total_uses = Utils.findRequiredViewAsType(source, R.id.total_uses, "field 'total_uses'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcUsageStudentViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here. @CallSuper requires
    // overrides to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_image = null;
    target.student_name = null;
    target.total_uses = null;
  }
}
