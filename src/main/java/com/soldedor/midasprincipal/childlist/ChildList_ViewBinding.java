/*
 * Finds the three views that ChildList marks with @BindView and assigns them to its fields, after
 * the base binding has bound its own views. unbind clears those fields and then the base bindings.
 * A second unbind throws.
 */
package com.soldedor.midasprincipal.childlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ChildList_ViewBinding extends BaseActivity_ViewBinding {
  private ChildList target;

  @UiThread
  public ChildList_ViewBinding(ChildList target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildList_ViewBinding(ChildList target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these ids fails at bind time.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChildList target = this.target;
    // target is nulled first, so any later unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
