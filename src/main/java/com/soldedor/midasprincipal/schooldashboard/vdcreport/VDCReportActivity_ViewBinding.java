/*
 * Connects VDCReportActivity to its layout: the constructor looks up each required view by id,
 * casts it into the activity's field and wires view_details to onLayoutClick through a debouncing
 * listener. unbind reverses this by nulling the fields and detaching the listener, and can succeed
 * only once per binding because a second call finds target cleared and throws.
 */
package com.soldedor.midasprincipal.schooldashboard.vdcreport;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.txusballesteros.widgets.FitChart;

public class VDCReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VDCReportActivity target;

  private View viewDetailsClickView;

  @UiThread
  public VDCReportActivity_ViewBinding(VDCReportActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDCReportActivity_ViewBinding(final VDCReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time when the id is missing or holds another widget
    // type, instead of leaving a null field to fail later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.progress_homework = Utils.findRequiredViewAsType(source, R.id.progress_homework, "field 'progress_homework'", TextView.class);
    target.pd_homework = Utils.findRequiredViewAsType(source, R.id.pd_homework, "field 'pd_homework'", ProgressBar.class);
    target.progress_attendance = Utils.findRequiredViewAsType(source, R.id.progress_attendance, "field 'progress_attendance'", TextView.class);
    target.pd_attendance = Utils.findRequiredViewAsType(source, R.id.pd_attendance, "field 'pd_attendance'", ProgressBar.class);
    // Only the view is kept for this id because the activity has no field for it, and unbind needs
    // it to remove the listener.
    view = Utils.findRequiredView(source, R.id.view_details, "method 'onLayoutClick'");
    viewDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    VDCReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes any repeat call trip the check above.
    this.target = null;

    target.tv_title = null;
    target.chart = null;
    target.tv_percent = null;
    target.progress_homework = null;
    target.pd_homework = null;
    target.progress_attendance = null;
    target.pd_attendance = null;

    viewDetailsClickView.setOnClickListener(null);
    viewDetailsClickView = null;

    super.unbind();
  }
}
