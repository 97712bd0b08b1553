/*
 * Binds the four view fields of MiDasEclassUsesActivity on top of the base activity bindings and
 * clears them on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one runs the base binder first, then looks up each id in source.
 */
package com.soldedor.midasprincipal.midaseclassuses;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MiDasEclassUsesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MiDasEclassUsesActivity target;

  @UiThread
  public MiDasEclassUsesActivity_ViewBinding(MiDasEclassUsesActivity target) {
    // Takes the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiDasEclassUsesActivity_ViewBinding(MiDasEclassUsesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MiDasEclassUsesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.progressBar = null;

    // This class's fields are cleared before delegating. The base unbind runs only when this one
    // has not already thrown.
    super.unbind();
  }
}
