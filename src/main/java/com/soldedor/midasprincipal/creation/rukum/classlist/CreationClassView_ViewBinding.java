/*
 * Binds the four views of a CreationClassView row by id under the given source view, casting each
 * one to its field type. unbind sets them back to null. Unlike the activity bindings, there is no
 * parent binding to release here. A second unbind throws IllegalStateException because target has
 * already been cleared.
 */
package com.soldedor.midasprincipal.creation.rukum.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CreationClassView_ViewBinding implements Unbinder {
  private CreationClassView target;

  @UiThread
  public CreationClassView_ViewBinding(CreationClassView target, View source) {
    this.target = target;

    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.txt_attendance = Utils.findRequiredViewAsType(source, R.id.txt_attendance, "field 'txt_attendance'", TextView.class);
    target.course_percent = Utils.findRequiredViewAsType(source, R.id.course_percent, "field 'course_percent'", TextView.class);
    target.course_progress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'course_progress'", ProgressBar.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these four
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreationClassView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class_name = null;
    target.txt_attendance = null;
    target.course_percent = null;
    target.course_progress = null;
  }
}
