/*
 * Binding for the notice row holder. It assigns the description, title and posted-time TextViews
 * found under the given row view to the holder's fields, and unbind sets them back to null once.
 * Unlike the activity bindings, it has no base binding to delegate to.
 */
package com.soldedor.midasprincipal.teacherlanding.notice.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class UrgentNoticeView_ViewBinding implements Unbinder {
  private UrgentNoticeView target;

  @UiThread
  public UrgentNoticeView_ViewBinding(UrgentNoticeView target, View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.feeds_posted_time = Utils.findRequiredViewAsType(source, R.id.feeds_posted_time, "field 'feeds_posted_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrgentNoticeView target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.title = null;
    target.feeds_posted_time = null;
  }
}
