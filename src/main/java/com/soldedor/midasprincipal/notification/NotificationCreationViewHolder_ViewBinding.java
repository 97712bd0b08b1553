/*
 * Attaches the row views of a NotificationCreationViewHolder and detaches them again. The
 * constructor finds each required child of the source view by id, casts it to its widget type and
 * stores it in the holder's field. unbind nulls those fields and drops the holder reference, so a
 * second unbind call throws.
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

public class NotificationCreationViewHolder_ViewBinding implements Unbinder {
  private NotificationCreationViewHolder target;

  @UiThread
  public NotificationCreationViewHolder_ViewBinding(NotificationCreationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is the wrong type, and names
    // the quoted field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    // The img_new id feeds the new_label field, so the id and the field name differ.
    target.new_label = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'new_label'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // views, while a repeat call finds null and throws.
    NotificationCreationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.datetime = null;
    target.desc = null;
    target.msg_img = null;
    target.new_label = null;
  }
}
