/*
 * Connects a live video row holder to its views: the constructor looks up each of the eight views
 * by id and type and assigns it to the matching field, and unbind sets them all back to null.
 */
package com.soldedor.midasprincipal.feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class FeedsLiveVideoView_ViewBinding implements Unbinder {
  private FeedsLiveVideoView target;

  @UiThread
  public FeedsLiveVideoView_ViewBinding(FeedsLiveVideoView target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.feeds_posted_time = Utils.findRequiredViewAsType(source, R.id.feeds_posted_time, "field 'feeds_posted_time'", TextView.class);
    target.feeds_description = Utils.findRequiredViewAsType(source, R.id.feeds_description, "field 'feeds_description'", TextView.class);
    target.feeds_image = Utils.findRequiredViewAsType(source, R.id.feeds_image, "field 'feeds_image'", ImageView.class);
    target.feeds_comments = Utils.findRequiredViewAsType(source, R.id.feeds_comments, "field 'feeds_comments'", ImageView.class);
    target.video_image = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'video_image'", RelativeLayout.class);
    target.feeds_live_txt = Utils.findRequiredViewAsType(source, R.id.feeds_live_txt, "field 'feeds_live_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsLiveVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_image = null;
    target.feeds_posted_time = null;
    target.feeds_description = null;
    target.feeds_image = null;
    target.feeds_comments = null;
    target.video_image = null;
    target.feeds_live_txt = null;
  }
}
