/*
 * Binds GrideList's three view fields, looking each one up by id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain all three ids.
 */
package com.soldedor.midasprincipal.syllabusclasslist.gridelist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class GrideList_ViewBinding extends BaseActivity_ViewBinding {
  private GrideList target;

  @UiThread
  public GrideList_ViewBinding(GrideList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrideList_ViewBinding(GrideList target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GrideList target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // The base class's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
