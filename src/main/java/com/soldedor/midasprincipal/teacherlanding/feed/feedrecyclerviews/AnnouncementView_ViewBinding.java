/*
 * Performs the view lookups behind ButterKnife.bind for AnnouncementView. The constructor finds
 * each required child of the row by id and assigns it to the matching holder field, and unbind
 * clears those fields again. An instance can be unbound only once, and a second call throws.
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

public class AnnouncementView_ViewBinding implements Unbinder {
  private AnnouncementView target;

  @UiThread
  public AnnouncementView_ViewBinding(AnnouncementView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row or the view found is not of
    // the given class, and the quoted field name appears in that error.
    target.img_notice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'img_notice'", ImageView.class);
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'notice_title'", TextView.class);
    target.notice_date = Utils.findRequiredViewAsType(source, R.id.notice_date, "field 'notice_date'", TextView.class);
    target.notice_message = Utils.findRequiredViewAsType(source, R.id.notice_message, "field 'notice_message'", TextView.class);
    target.notice_edit = Utils.findRequiredViewAsType(source, R.id.notice_edit, "field 'notice_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementView target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a repeat call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_notice = null;
    target.notice_title = null;
    target.notice_date = null;
    target.notice_message = null;
    target.notice_edit = null;
  }
}
