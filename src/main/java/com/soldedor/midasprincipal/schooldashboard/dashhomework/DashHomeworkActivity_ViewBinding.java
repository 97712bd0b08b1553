/*
 * Fills the activity's four package-private view fields by finding each id in a source view, and
 * clears them again on unbind. The constructor passes through to the base binding first, then
 * looks up the swipe layout, error view, list and progress bar. unbind may run only once: it drops
 * its target reference, nulls each field and then lets the base class unbind.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DashHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DashHomeworkActivity target;

  @UiThread
  public DashHomeworkActivity_ViewBinding(DashHomeworkActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashHomeworkActivity_ViewBinding(DashHomeworkActivity target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that exception message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashHomeworkActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.progressBar = null;

    // Own fields are cleared before the base class releases whatever it bound.
    super.unbind();
  }
}
