/*
 * Fills the holder's five view fields from the row's view tree by id and clears them on unbind.
 * The binder keeps its target until unbind, which can succeed only once.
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

public class CoDNotificationView_ViewBinding implements Unbinder {
  private CoDNotificationView target;

  @UiThread
  public CoDNotificationView_ViewBinding(CoDNotificationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    target.img_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'img_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoDNotificationView target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.datetime = null;
    target.desc = null;
    target.msg_img = null;
    target.img_new = null;
  }
}
