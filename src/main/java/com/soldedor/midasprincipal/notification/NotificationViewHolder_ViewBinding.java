/*
 * Attaches the row views of a NotificationViewHolder and releases them. The constructor finds each
 * required view by id and type and stores it in the holder's fields. unbind nulls those fields and
 * the holder reference, so a repeat call throws.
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

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  @UiThread
  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    // The img_new id is stored in the new_label field.
    target.new_label = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'new_label'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Reading the target into a local first lets the fields be cleared after the reference is
    // dropped.
    NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.datetime = null;
    target.msg_img = null;
    target.new_label = null;
  }
}
