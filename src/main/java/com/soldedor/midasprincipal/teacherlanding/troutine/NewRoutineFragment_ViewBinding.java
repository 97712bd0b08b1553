/*
 * Assigns the fragment's progress bar, swipe layout, error view and routine RecyclerView from the
 * given root view by id; unbind nulls all four and may run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class NewRoutineFragment_ViewBinding implements Unbinder {
  private NewRoutineFragment target;

  @UiThread
  public NewRoutineFragment_ViewBinding(NewRoutineFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // fragment layout must contain all four views.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_routines, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this one to release the four
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewRoutineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.progress = null;
    target.swiper = null;
    target.error_view = null;
    target.recyclerView = null;
  }
}
