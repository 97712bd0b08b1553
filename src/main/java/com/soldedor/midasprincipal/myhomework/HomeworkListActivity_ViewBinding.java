/*
 * Looks up the three views HomeworkListActivity needs by id and assigns them to its fields, then
 * clears them again in unbind.
 */
package com.soldedor.midasprincipal.myhomework;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class HomeworkListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeworkListActivity target;

  @UiThread
  public HomeworkListActivity_ViewBinding(HomeworkListActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkListActivity_ViewBinding(HomeworkListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    HomeworkListActivity target = this.target;
    // A second unbind throws, since the first one nulled target. Own fields are cleared before the
    // base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reload = null;
    target.recyclerview = null;
    target.err_msg = null;

    super.unbind();
  }
}
