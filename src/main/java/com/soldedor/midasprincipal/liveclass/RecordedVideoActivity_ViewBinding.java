/*
 * ButterKnife binding for RecordedVideoActivity: after the base class binds its own views, it
 * looks up the list, error view and swipe layout in the given root and stores them in the
 * activity's fields. unbind clears those fields and then the base class's bindings, and can run
 * only once.
 */
package com.soldedor.midasprincipal.liveclass;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class RecordedVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordedVideoActivity target;

  @UiThread
  public RecordedVideoActivity_ViewBinding(RecordedVideoActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordedVideoActivity_ViewBinding(RecordedVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, naming the
    // field in its message.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordedVideoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
