/*
 * Binds seven OfflineButtonView fields of an OfflineModeActivity on top of the bindings made by
 * BaseActivity_ViewBinding. unbind clears them again and then hands over to the base class's
 * unbind.
 */
package com.soldedor.midasprincipal.offlinemode;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.offlinemodebutton.OfflineButtonView;

public class OfflineModeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfflineModeActivity target;

  @UiThread
  public OfflineModeActivity_ViewBinding(OfflineModeActivity target) {
    // With no explicit root, the lookup runs against the window's decor view, so ids anywhere in
    // the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineModeActivity_ViewBinding(OfflineModeActivity target, View source) {
    // The base binding runs first, so its fields are set before this subclass binds its own; a
    // missing id here throws from findRequiredViewAsType.
    super(target, source);

    this.target = target;

    target.staff_view = Utils.findRequiredViewAsType(source, R.id.staff_view, "field 'staff_view'", OfflineButtonView.class);
    target.student_view = Utils.findRequiredViewAsType(source, R.id.student_view, "field 'student_view'", OfflineButtonView.class);
    target.student_att_view = Utils.findRequiredViewAsType(source, R.id.student_att_view, "field 'student_att_view'", OfflineButtonView.class);
    target.course_view = Utils.findRequiredViewAsType(source, R.id.course_view, "field 'course_view'", OfflineButtonView.class);
    target.evaluation_view = Utils.findRequiredViewAsType(source, R.id.evaluation_view, "field 'evaluation_view'", OfflineButtonView.class);
    target.class_routine_view = Utils.findRequiredViewAsType(source, R.id.class_routine_view, "field 'class_routine_view'", OfflineButtonView.class);
    target.exam_routine_view = Utils.findRequiredViewAsType(source, R.id.exam_routine_view, "field 'exam_routine_view'", OfflineButtonView.class);
  }

  @Override
  public void unbind() {
    OfflineModeActivity target = this.target;
    // A null target means unbind already ran; throwing keeps the fields from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staff_view = null;
    target.student_view = null;
    target.student_att_view = null;
    target.course_view = null;
    target.evaluation_view = null;
    target.class_routine_view = null;
    target.exam_routine_view = null;

    // Called last, after this class's own fields are nulled.
    super.unbind();
  }
}
