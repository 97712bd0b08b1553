/*
 * Binds the views of a TeacherAttandance screen into its fields when constructed, and sets them
 * back to null on unbind. Each view is looked up by resource ID inside a source view, after the
 * superclass has bound its own fields. The one-argument constructor takes the window's decor view
 * as the source. unbind may run only once per binding: it nulls the stored target, so a second
 * call throws.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.oz.calendar.CalendarView;
import com.txusballesteros.widgets.FitChart;

public class TeacherAttandance_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherAttandance target;

  @UiThread
  public TeacherAttandance_ViewBinding(TeacherAttandance target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttandance_ViewBinding(TeacherAttandance target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the ID is absent or the view has the wrong
    // type, so a layout change shows up as soon as the screen opens. The calendar field is looked
    // up under the ID adbs, not under its own name.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.stats_chart = Utils.findRequiredViewAsType(source, R.id.stats_chart, "field 'stats_chart'", FitChart.class);
    target.tv_present_days = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tv_present_days'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_total_days = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tv_total_days'", TextView.class);
    // The field is app_bar but the layout ID is appbar, so renaming either one does not rename the
    // other.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapser = Utils.findRequiredViewAsType(source, R.id.collapser, "field 'collapser'", CollapsingToolbarLayout.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    target.mcalendar = Utils.findRequiredViewAsType(source, R.id.mcalendar, "field 'mcalendar'", CalendarView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    TeacherAttandance target = this.target;
    // target doubles as the "still bound" flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.stats_chart = null;
    target.tv_present_days = null;
    target.tv_progress = null;
    target.tv_total_days = null;
    target.app_bar = null;
    target.toolbar = null;
    target.collapser = null;
    target.rv_recycler = null;
    target.mcalendar = null;
    target.error_msg = null;

    // This class clears its own fields first, then lets the superclass clear the fields it bound.
    super.unbind();
  }
}
