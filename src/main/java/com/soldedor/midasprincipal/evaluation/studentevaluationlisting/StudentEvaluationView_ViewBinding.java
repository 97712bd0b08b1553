/*
 * Fills StudentEvaluationView's three view fields by id from the row view, throwing if a view is
 * missing or has the wrong type. ButterKnife.bind in the holder's constructor finds this class by
 * its name. unbind clears those fields and forgets the target, so it can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class StudentEvaluationView_ViewBinding implements Unbinder {
  private StudentEvaluationView target;

  @UiThread
  public StudentEvaluationView_ViewBinding(StudentEvaluationView target, View source) {
    this.target = target;

    target.stu_roll_no = Utils.findRequiredViewAsType(source, R.id.stu_roll_no, "field 'stu_roll_no'", TextView.class);
    target.stu_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stu_name'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEvaluationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stu_roll_no = null;
    target.stu_name = null;
    target.rate = null;
  }
}
