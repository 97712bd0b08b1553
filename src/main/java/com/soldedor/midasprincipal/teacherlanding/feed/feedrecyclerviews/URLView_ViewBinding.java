/*
 * Looks up each child of a link row by id and stores it in the matching URLView field, and clears
 * all five fields when unbind is called. The stored target shows whether the binding is still
 * active.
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

public class URLView_ViewBinding implements Unbinder {
  private URLView target;

  @UiThread
  public URLView_ViewBinding(URLView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found is not of the requested class, and
    // the error names the field from the quoted string.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.notice_edit = Utils.findRequiredViewAsType(source, R.id.notice_edit, "field 'notice_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    URLView target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.tv_description = null;
    target.tv_url = null;
    target.notice_edit = null;
  }
}
