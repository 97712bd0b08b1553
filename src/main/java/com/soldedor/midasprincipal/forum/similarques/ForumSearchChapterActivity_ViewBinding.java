/*
 * Looks up three views of ForumSearchChapterActivity by id and assigns them to its fields, after
 * the base binding has done its own lookups, and clears those fields again on unbind.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ForumSearchChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForumSearchChapterActivity target;

  @UiThread
  public ForumSearchChapterActivity_ViewBinding(ForumSearchChapterActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumSearchChapterActivity_ViewBinding(ForumSearchChapterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ForumSearchChapterActivity target = this.target;
    // A second unbind fails here. The target reference is cleared before its fields, so afterwards
    // the binding holds no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
