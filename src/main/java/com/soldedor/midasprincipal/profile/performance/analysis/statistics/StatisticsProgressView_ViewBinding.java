/*
 * Connects a progress row holder's three view fields to views found by id under the row view, and
 * nulls them again on unbind. A missing or wrongly typed view fails as soon as the binding is
 * built. A second unbind is refused with an exception.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class StatisticsProgressView_ViewBinding implements Unbinder {
  private StatisticsProgressView target;

  @UiThread
  public StatisticsProgressView_ViewBinding(StatisticsProgressView target, View source) {
    this.target = target;

    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsProgressView target = this.target;
    // The target is cleared before the fields, so a failed or repeated unbind cannot touch the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category = null;
    target.progressBar = null;
    target.tv_progress = null;
  }
}
