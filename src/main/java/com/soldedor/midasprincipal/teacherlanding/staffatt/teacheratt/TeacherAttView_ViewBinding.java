/*
 * Finds each bound view of a TeacherAttView by id and assigns it to the holder's fields. unbind
 * sets those fields back to null so the holder no longer refers to the views.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherAttView_ViewBinding implements Unbinder {
  private TeacherAttView target;

  @UiThread
  public TeacherAttView_ViewBinding(TeacherAttView target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout. The AsType variants also
    // check the class, so for example tv_status must be a TextView.
    target.margin = Utils.findRequiredView(source, R.id.margin, "field 'margin'");
    target.image = Utils.findRequiredViewAsType(source, R.id.img_leave, "field 'image'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_leave, "field 'date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAttView target = this.target;
    // target is set to null on the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.margin = null;
    target.image = null;
    target.date = null;
    target.tv_status = null;
    target.tv_reason = null;
    target.tv_remarks = null;
  }
}
