/*
 * Binds OnlineChapterActivity's list, error TextView and refresh layout to views from its layout
 * by id, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor takes any root view, runs the base binding first, and fails
 * if an id is missing or has the wrong type.
 */
package com.soldedor.midasprincipal.teacheronline.onlinechapter;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class OnlineChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineChapterActivity target;

  @UiThread
  public OnlineChapterActivity_ViewBinding(OnlineChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineChapterActivity_ViewBinding(OnlineChapterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnlineChapterActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, and the base class
    // unbinds last.
    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
