/*
 * Binds the past-evaluation screen's list, error view and refresh layout to their ids, on top of
 * the bindings its base class sets up, and clears them on unbind.
 */
package com.soldedor.midasprincipal.midasstaff.pastevaluation;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PastEvaluation_ViewBinding extends BaseActivity_ViewBinding {
  private PastEvaluation target;

  @UiThread
  public PastEvaluation_ViewBinding(PastEvaluation target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastEvaluation_ViewBinding(PastEvaluation target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PastEvaluation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // Base bindings are released after this class's fields, and only once the double-unbind check
    // has passed.
    super.unbind();
  }
}
