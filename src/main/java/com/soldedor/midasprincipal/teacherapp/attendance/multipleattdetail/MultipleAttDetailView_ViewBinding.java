/*
 * Fills the card holder's view fields from its row layout by id and sets them back to null on
 * unbind. Each lookup throws an error naming the field if its id is missing or the view has
 * another type.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MultipleAttDetailView_ViewBinding implements Unbinder {
  private MultipleAttDetailView target;

  @UiThread
  public MultipleAttDetailView_ViewBinding(MultipleAttDetailView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img_sdt, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'name'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
    target.student_roll = Utils.findRequiredViewAsType(source, R.id.student_roll, "field 'student_roll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleAttDetailView target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.img = null;
    target.name = null;
    target.percent = null;
    target.tv_fraction = null;
    target.pd = null;
    target.student_roll = null;
  }
}
