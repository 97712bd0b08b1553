/*
 * Looks up the RecyclerView, SwipyRefreshLayout and ErrorView of EcUsageStudentActivity by id and
 * stores them in its fields. unbind clears them again. No click handlers are wired here.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class EcUsageStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EcUsageStudentActivity target;

  @UiThread
  public EcUsageStudentActivity_ViewBinding(EcUsageStudentActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcUsageStudentActivity_ViewBinding(EcUsageStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so the layout must keep
    // all three views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.swipy_refresh_layout, "field 'reload'", SwipyRefreshLayout.class);
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    EcUsageStudentActivity target = this.target;
    // A second unbind throws here; super.unbind runs last to clear the base class bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.reload = null;
    target.err_msg = null;

    super.unbind();
  }
}
