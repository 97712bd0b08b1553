/*
 * Finds the exam time, subject name and exam date views under a row root by id and stores them on
 * the holder. A lookup throws an exception naming the field when a view is missing or of another
 * type. unbind nulls the three fields and can run only once.
 */
package com.soldedor.midasprincipal.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ExamSubjectViewHolder_ViewBinding implements Unbinder {
  private ExamSubjectViewHolder target;

  @UiThread
  public ExamSubjectViewHolder_ViewBinding(ExamSubjectViewHolder target, View source) {
    this.target = target;

    target.timedate = Utils.findRequiredViewAsType(source, R.id.tv_examtime, "field 'timedate'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'subject'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_examdate, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSubjectViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timedate = null;
    target.subject = null;
    target.date = null;
  }
}
