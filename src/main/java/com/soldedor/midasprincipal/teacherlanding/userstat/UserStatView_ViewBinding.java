/*
 * ButterKnife binding created when UserStatView's constructor calls ButterKnife.bind; it looks up
 * all six card views inside the row's view and releases them on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class UserStatView_ViewBinding implements Unbinder {
  private UserStatView target;

  @UiThread
  public UserStatView_ViewBinding(UserStatView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or belongs to another
    // view type, so a layout change shows up here when the holder is built.
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_cmis_users = Utils.findRequiredViewAsType(source, R.id.tv_cmis_users, "field 'tv_cmis_users'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserStatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind throws; @CallSuper requires any
    // override to call this.
    this.target = null;

    target.tv_percent = null;
    target.progress = null;
    target.tv_class = null;
    target.tv_active = null;
    target.tv_total = null;
    target.tv_cmis_users = null;
  }
}
