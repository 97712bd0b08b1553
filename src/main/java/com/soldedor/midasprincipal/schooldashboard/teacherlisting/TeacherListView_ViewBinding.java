/*
 * Assigns the six teacher row views to the holder by id and clears them on unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherListView_ViewBinding implements Unbinder {
  private TeacherListView target;

  @UiThread
  public TeacherListView_ViewBinding(TeacherListView target, View source) {
    this.target = target;

    target.teacher_icon = Utils.findRequiredViewAsType(source, R.id.teacher_icon, "field 'teacher_icon'", ImageView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacher_name'", TextView.class);
    target.teacher_post = Utils.findRequiredViewAsType(source, R.id.teacher_post, "field 'teacher_post'", TextView.class);
    target.latetime = Utils.findRequiredViewAsType(source, R.id.latetime, "field 'latetime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.pd_progress = Utils.findRequiredViewAsType(source, R.id.pd_progress, "field 'pd_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListView target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacher_icon = null;
    target.teacher_name = null;
    target.teacher_post = null;
    target.latetime = null;
    target.progress = null;
    target.pd_progress = null;
  }
}
