/*
 * Connects and disconnects the view fields of a RefYoutubeVidView. The constructor looks up each
 * of the six ids in the given row view and assigns the result to the matching field, and unbind
 * sets them all back to null. ButterKnife's findRequiredViewAsType fails when an id is absent or
 * has a different view class, so the row layout must contain all six ids with the listed types.
 */
package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class RefYoutubeVidView_ViewBinding implements Unbinder {
  private RefYoutubeVidView target;

  @UiThread
  public RefYoutubeVidView_ViewBinding(RefYoutubeVidView target, View source) {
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
    RefYoutubeVidView target = this.target;
    // Clearing target before the fields means unbind can run only once per binding object; a
    // second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_title = null;
    target.vid_date = null;
    target.vid_desc = null;
    target.vid_image = null;
    target.playicon = null;
    target.loading_spinner = null;
  }
}
