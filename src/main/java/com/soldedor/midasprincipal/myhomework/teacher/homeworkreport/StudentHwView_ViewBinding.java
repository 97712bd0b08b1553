/*
 * Binds StudentHwView's six row views by id when StudentHwView calls ButterKnife.bind, and clears
 * them in unbind(). It implements Unbinder directly instead of extending a base binding, so there
 * is no parent class to bind or clear.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworkreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class StudentHwView_ViewBinding implements Unbinder {
  private StudentHwView target;

  @UiThread
  public StudentHwView_ViewBinding(StudentHwView target, View source) {
    // Stored so that unbind() can clear the fields later and detect a second call.
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so
    // layout mismatches fail when the holder is created.
    target.student_image = Utils.findRequiredViewAsType(source, R.id.student_image, "field 'student_image'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.sdate = Utils.findRequiredViewAsType(source, R.id.sdate, "field 'sdate'", TextView.class);
    target.odate = Utils.findRequiredViewAsType(source, R.id.odate, "field 'odate'", TextView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHwView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_image = null;
    target.score = null;
    target.sdate = null;
    target.odate = null;
    target.student_name = null;
    // No listeners were attached here, so clearing the fields releases everything this binding
    // set.
    target.redo = null;
  }
}
