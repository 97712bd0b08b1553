/*
 * Fills the holder's seven view fields by id lookup when it is constructed and sets them back to
 * null on unbind. Each instance serves exactly one holder, and it can be unbound once.
 */
package com.soldedor.midasprincipal.download.chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class DownloadViewHolder_ViewBinding implements Unbinder {
  private DownloadViewHolder target;

  @UiThread
  public DownloadViewHolder_ViewBinding(DownloadViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.progress_txt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progress_txt'", TextView.class);
    target.lock_icon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lock_icon'", ImageView.class);
    target.list_btn = Utils.findRequiredViewAsType(source, R.id.list_btn, "field 'list_btn'", ImageView.class);
    target.download_btn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // below before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter = null;
    target.container = null;
    target.progress_bar = null;
    target.progress_txt = null;
    target.lock_icon = null;
    target.list_btn = null;
    target.download_btn = null;
  }
}
