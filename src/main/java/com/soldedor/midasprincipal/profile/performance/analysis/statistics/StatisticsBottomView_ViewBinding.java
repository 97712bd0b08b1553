/*
 * Finds the icon, title and score views of a row_progress_item row and sets them on the
 * StatisticsBottomView. unbind clears the same three fields and the binding, after which a second
 * unbind throws.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the icon, title and score of a row_progress_item row.
 */
public class StatisticsBottomView_ViewBinding implements Unbinder {
  private StatisticsBottomView target;

  @UiThread
  public StatisticsBottomView_ViewBinding(StatisticsBottomView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view is not of the asked class, so the
    // target never holds a missing view after construction.
    target.progress_image = Utils.findRequiredViewAsType(source, R.id.progress_image, "field 'progress_image'", ImageView.class);
    target.progress_title = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'progress_title'", TextView.class);
    target.progress_score = Utils.findRequiredViewAsType(source, R.id.progress_score, "field 'progress_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_image = null;
    target.progress_title = null;
    target.progress_score = null;
  }
}
