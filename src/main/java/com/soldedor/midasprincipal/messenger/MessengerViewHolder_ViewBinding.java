/*
 * Binds the four views of a messenger row holder by id and clears them again on unbind. Each
 * lookup throws if its id is missing from the row layout, and a second unbind throws instead of
 * passing silently.
 */
package com.soldedor.midasprincipal.messenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MessengerViewHolder_ViewBinding implements Unbinder {
  private MessengerViewHolder target;

  @UiThread
  public MessengerViewHolder_ViewBinding(MessengerViewHolder target, View source) {
    this.target = target;

    target.user_detail = Utils.findRequiredViewAsType(source, R.id.user_detail, "field 'user_detail'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.userimg = Utils.findRequiredViewAsType(source, R.id.userimg, "field 'userimg'", ImageView.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so that the four fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_detail = null;
    target.msg = null;
    target.date_time = null;
    target.userimg = null;
  }
}
