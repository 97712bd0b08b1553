/*
 * Attaches the row views of a NotificationHomeworkViewHolder and releases them. The constructor
 * finds each required view by id, checks its type and stores it in the holder's fields. unbind
 * nulls those fields and the holder reference, so a second unbind call throws.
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

public class NotificationHomeworkViewHolder_ViewBinding implements Unbinder {
  private NotificationHomeworkViewHolder target;

  @UiThread
  public NotificationHomeworkViewHolder_ViewBinding(NotificationHomeworkViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    // The img_new id is stored in the label_new field.
    target.label_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'label_new'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Taking a local copy first lets the fields be cleared while any later unbind sees a null
    // target and throws.
    NotificationHomeworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.datetime = null;
    target.desc = null;
    target.msg_img = null;
    target.label_new = null;
  }
}
