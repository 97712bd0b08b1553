/*
 * Looks up the three views of one row_barchart row and stores them into the row holder's fields,
 * then nulls them again in unbind. The constructor has to run before unbind. Unbind clears the
 * target reference first, so a second call throws.
 */
package com.soldedor.midasprincipal.profile.performance.secondTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the time spent, icon and title of a row_barchart row.
 */
public class BarChartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BarChartAdapter.MyViewHolder target;

  @UiThread
  public BarChartAdapter$MyViewHolder_ViewBinding(BarChartAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required lookup fails at binding time if the id is missing or the view has another class,
    // rather than later when the field is first used.
    target.timespent = Utils.findRequiredViewAsType(source, R.id.tv_timespent, "field 'timespent'", TextView.class);
    target.progress_img = Utils.findRequiredViewAsType(source, R.id.progress_image, "field 'progress_img'", ImageView.class);
    target.progress_title = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'progress_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarChartAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timespent = null;
    target.progress_img = null;
    target.progress_title = null;
  }
}
