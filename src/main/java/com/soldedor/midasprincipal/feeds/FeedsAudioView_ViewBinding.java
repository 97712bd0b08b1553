/*
 * Connects an audio row holder to its views: the constructor looks up each required view by id and
 * assigns it to the matching field, and unbind clears those fields again.
 */
package com.soldedor.midasprincipal.feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.soldedor.midasprincipal.R;

public class FeedsAudioView_ViewBinding implements Unbinder {
  private FeedsAudioView target;

  @UiThread
  public FeedsAudioView_ViewBinding(FeedsAudioView target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.feeds_posted_time = Utils.findRequiredViewAsType(source, R.id.feeds_posted_time, "field 'feeds_posted_time'", TextView.class);
    target.feeds_description = Utils.findRequiredViewAsType(source, R.id.feeds_description, "field 'feeds_description'", TextView.class);
    target.feeds_exoplayer = Utils.findRequiredViewAsType(source, R.id.feeds_exoplayer, "field 'feeds_exoplayer'", SimpleExoPlayerView.class);
    target.feeds_comments = Utils.findRequiredViewAsType(source, R.id.feeds_comments, "field 'feeds_comments'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsAudioView target = this.target;
    // Unbinding twice is an error, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_image = null;
    target.feeds_posted_time = null;
    target.feeds_description = null;
    target.feeds_exoplayer = null;
    target.feeds_comments = null;
  }
}
