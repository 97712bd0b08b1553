/*
 * Attaches the NotificationDetailActivity views on top of what BaseActivity_ViewBinding attaches.
 * The one-argument constructor searches from the window's decor view. The two-argument constructor
 * first runs the parent binding, then assigns each required view. unbind clears this class's
 * fields before handing off to the parent unbind.
 */
package com.soldedor.midasprincipal.notification;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.messenger.chat.ZoomableImageView;

public class NotificationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationDetailActivity target;

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.posted_date = Utils.findRequiredViewAsType(source, R.id.posted_date, "field 'posted_date'", TextView.class);
    // The notification_img id is cast to ZoomableImageView and stored in msg_img.
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.notification_img, "field 'msg_img'", ZoomableImageView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.posted_date = null;
    target.msg_img = null;

    // The parent unbind runs last, after this class's fields are cleared, which reverses the
    // constructor's order.
    super.unbind();
  }
}
