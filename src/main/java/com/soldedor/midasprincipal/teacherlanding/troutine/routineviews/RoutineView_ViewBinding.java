/*
 * Fills RoutineView's three TextViews by id from the row view and clears them again on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class RoutineView_ViewBinding implements Unbinder {
  private RoutineView target;

  @UiThread
  public RoutineView_ViewBinding(RoutineView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or holds
    // a view of another type.
    target.subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'subjectname'", TextView.class);
    target.exam_time = Utils.findRequiredViewAsType(source, R.id.tv_examtime, "field 'exam_time'", TextView.class);
    target.exam_date = Utils.findRequiredViewAsType(source, R.id.tv_examdate, "field 'exam_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutineView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectname = null;
    target.exam_time = null;
    target.exam_date = null;
  }
}
