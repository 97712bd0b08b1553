/*
 * Connects the EclassUsesView fields to views in a row layout and later releases them. The
 * constructor looks up each id in the source view and stores the result on the target, and unbind
 * nulls those same fields once.
 */
package com.soldedor.midasprincipal.midaseclassuses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EclassUsesView_ViewBinding implements Unbinder {
  private EclassUsesView target;

  @UiThread
  public EclassUsesView_ViewBinding(EclassUsesView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and names the field in the message.
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.txt_attendance = Utils.findRequiredViewAsType(source, R.id.txt_attendance, "field 'txt_attendance'", TextView.class);
    target.course_percent = Utils.findRequiredViewAsType(source, R.id.course_percent, "field 'course_percent'", TextView.class);
    target.course_progress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'course_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EclassUsesView target = this.target;
    // Because target is cleared first, a second unbind fails here instead of running the clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class_name = null;
    target.txt_attendance = null;
    target.course_percent = null;
    target.course_progress = null;
  }
}
