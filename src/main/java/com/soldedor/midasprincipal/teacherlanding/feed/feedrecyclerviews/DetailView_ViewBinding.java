/*
 * Wires DetailView's fields to the children of a detail row by id in the constructor, and sets
 * them back to null in unbind. Each instance allows only one unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class DetailView_ViewBinding implements Unbinder {
  private DetailView target;

  @UiThread
  public DetailView_ViewBinding(DetailView target, View source) {
    this.target = target;

    // The field names differ from the ids (img comes from img_news, and so on). The quoted string
    // names the field in the error raised when a view is missing or of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_news, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_news, "field 'date'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg_news, "field 'msg'", TextView.class);
    target.notice_edit = Utils.findRequiredViewAsType(source, R.id.notice_edit, "field 'notice_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailView target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.date = null;
    target.msg = null;
    target.notice_edit = null;
  }
}
