/*
 * Binds the four view fields of a default notification row by id and nulls them on unbind, which
 * can succeed only once.
 */
package com.soldedor.midasprincipal.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class DefaultNotificationView_ViewBinding implements Unbinder {
  private DefaultNotificationView target;

  @UiThread
  public DefaultNotificationView_ViewBinding(DefaultNotificationView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the named class, and
    // the message names the field.
    target.img_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'img_new'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultNotificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above and throw
    // IllegalStateException.
    this.target = null;

    target.img_new = null;
    target.title = null;
    target.datetime = null;
    target.desc = null;
  }
}
