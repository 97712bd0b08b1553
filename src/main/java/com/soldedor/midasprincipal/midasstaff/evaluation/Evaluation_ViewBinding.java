/*
 * Binds the activity's list, error view and refresh layout after the base activity binding runs
 * through super. The one-argument constructor uses the window's decor view as the lookup root.
 * unbind clears these three fields first and then calls the base unbind; calling it twice throws.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class Evaluation_ViewBinding extends BaseActivity_ViewBinding {
  private Evaluation target;

  @UiThread
  public Evaluation_ViewBinding(Evaluation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Evaluation_ViewBinding(Evaluation target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Evaluation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
