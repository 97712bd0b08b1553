/*
 * Connects DiscussionSubject's @BindView fields to views in its layout by id, after the base class
 * binding runs. unbind clears those fields and can run only once.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class DiscussionSubject_ViewBinding extends BaseActivity_ViewBinding {
  private DiscussionSubject target;

  @UiThread
  public DiscussionSubject_ViewBinding(DiscussionSubject target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussionSubject_ViewBinding(DiscussionSubject target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong class.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscussionSubject target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
