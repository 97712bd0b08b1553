/*
 * Binds a student row holder's img_student, tv_name and tv_comp_label to views inside the row.
 * Each lookup fails if the id is missing or the view has another type. unbind nulls the three
 * fields.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CreationStudentView_ViewBinding implements Unbinder {
  private CreationStudentView target;

  @UiThread
  public CreationStudentView_ViewBinding(CreationStudentView target, View source) {
    this.target = target;

    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_comp_label = Utils.findRequiredViewAsType(source, R.id.tv_comp_label, "field 'tv_comp_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationStudentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws at the check
    // above instead of clearing twice.
    this.target = null;

    target.img_student = null;
    target.tv_name = null;
    target.tv_comp_label = null;
  }
}
