/*
 * Binds the calendar activity's six view fields to views found by id under a root view, after the
 * base binding has run, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. findRequiredViewAsType throws when a view is missing or is of
 * another type, and the quoted field name appears in that error.
 */
package com.soldedor.midasprincipal.teacherapp.calander;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class TeacherCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; it becomes null once unbind has run.
   */
  private TeacherCalendarActivity target;

  @UiThread
  public TeacherCalendarActivity_ViewBinding(TeacherCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCalendarActivity_ViewBinding(TeacherCalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.compactCalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactCalendarView'", CompactCalendarView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.left_cal = Utils.findRequiredViewAsType(source, R.id.left_cal, "field 'left_cal'", ImageView.class);
    target.right_cal = Utils.findRequiredViewAsType(source, R.id.right_cal, "field 'right_cal'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherCalendarActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compactCalendarView = null;
    target.month = null;
    target.mListView = null;
    target.error_msg = null;
    target.left_cal = null;
    target.right_cal = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
