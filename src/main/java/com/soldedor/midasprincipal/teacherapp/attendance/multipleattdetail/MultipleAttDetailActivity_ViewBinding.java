/*
 * Connects the activity's error, swipe, progress and list fields to views in its layout by id, and
 * sets them back to null on unbind.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MultipleAttDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MultipleAttDetailActivity target;

  @UiThread
  public MultipleAttDetailActivity_ViewBinding(MultipleAttDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleAttDetailActivity_ViewBinding(MultipleAttDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an error that names the field if the id is missing or the view has
    // another type.
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultipleAttDetailActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.swiper = null;
    target.progress = null;
    target.recyclerView = null;

    // The superclass's bindings are released after this class's own fields.
    super.unbind();
  }
}
