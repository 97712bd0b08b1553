package com.soldedor.midasprincipal.referencecontent.referencevid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the six row views by id. Each lookup throws if the id is missing from the row layout or
 * belongs to another view type.
 */
public class RefVideoListView_ViewBinding implements Unbinder {
  private RefVideoListView target;

  @UiThread
  public RefVideoListView_ViewBinding(RefVideoListView target, View source) {
    this.target = target;

    target.vid_title = Utils.findRequiredViewAsType(source, R.id.vid_title, "field 'vid_title'", TextView.class);
    target.vid_date = Utils.findRequiredViewAsType(source, R.id.vid_date, "field 'vid_date'", TextView.class);
    target.vid_desc = Utils.findRequiredViewAsType(source, R.id.vid_desc, "field 'vid_desc'", TextView.class);
    target.vid_image = Utils.findRequiredViewAsType(source, R.id.vid_image, "field 'vid_image'", ImageView.class);
    target.playicon = Utils.findRequiredViewAsType(source, R.id.playicon, "field 'playicon'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefVideoListView target = this.target;
    // A second unbind throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view is nulled so the holder drops its references to the row layout.
    target.vid_title = null;
    target.vid_date = null;
    target.vid_desc = null;
    target.vid_image = null;
    target.playicon = null;
    target.loading_spinner = null;
  }
}
