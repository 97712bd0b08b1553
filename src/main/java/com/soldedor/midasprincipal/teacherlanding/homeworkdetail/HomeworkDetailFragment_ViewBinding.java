/*
 * Wires HomeworkDetailFragment's view fields to views found by id and sends clicks on the date
 * label to target.select_date() through a debounced listener. unbind nulls every field, removes
 * that listener and forgets the target. Calling it a second time throws.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class HomeworkDetailFragment_ViewBinding implements Unbinder {
  private HomeworkDetailFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener later.
   */
  private View view2131365222;

  @UiThread
  public HomeworkDetailFragment_ViewBinding(final HomeworkDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent from the layout or the view has a
    // different type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_homework_landing, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'select_date' and method 'select_date'");
    target.select_date = Utils.castView(view, R.id.select_date, "field 'select_date'", TextView.class);
    view2131365222 = view;
    // The debounced listener ignores a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.swiper = null;
    target.error_view = null;
    target.recyclerView = null;
    target.select_date = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    view2131365222.setOnClickListener(null);
    view2131365222 = null;
  }
}
