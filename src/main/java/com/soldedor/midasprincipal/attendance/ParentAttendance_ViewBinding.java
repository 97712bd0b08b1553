/*
 * Binds ParentAttendance's view fields to the views in the inflated layout by resource id, and
 * clears them again in unbind.
 */
package com.soldedor.midasprincipal.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.soldedor.midasprincipal.R;
import com.oz.calendar.CalendarView;
import com.txusballesteros.widgets.FitChart;

public class ParentAttendance_ViewBinding implements Unbinder {
  private ParentAttendance target;

  @UiThread
  public ParentAttendance_ViewBinding(ParentAttendance target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.stats_chart = Utils.findRequiredViewAsType(source, R.id.stats_chart, "field 'stats_chart'", FitChart.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.total_days = Utils.findRequiredViewAsType(source, R.id.total_days, "field 'total_days'", TextView.class);
    target.total_present = Utils.findRequiredViewAsType(source, R.id.total_present, "field 'total_present'", TextView.class);
    target.total_absent = Utils.findRequiredViewAsType(source, R.id.total_absent, "field 'total_absent'", TextView.class);
    target.mcalendar = Utils.findRequiredViewAsType(source, R.id.mcalendar, "field 'mcalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAttendance target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views.
    target.calendar = null;
    target.stats_chart = null;
    target.tv_progress = null;
    target.total_days = null;
    target.total_present = null;
    target.total_absent = null;
    target.mcalendar = null;
  }
}
