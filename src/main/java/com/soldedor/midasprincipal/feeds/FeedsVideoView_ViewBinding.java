/*
 * Connects a FeedsVideoView to the nine views of its row and releases them. The constructor finds
 * each view by id in the row and casts it to the field's type. unbind drops the target and nulls
 * the same nine fields.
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

public class FeedsVideoView_ViewBinding implements Unbinder {
  private FeedsVideoView target;

  @UiThread
  public FeedsVideoView_ViewBinding(FeedsVideoView target, View source) {
    this.target = target;

    // These writes reach the holder's fields only because the fields are package-private and this
    // class is in the same package; making a field private would stop this from compiling.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.btn_play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btn_play'", ImageView.class);
    target.feeds_posted_time = Utils.findRequiredViewAsType(source, R.id.feeds_posted_time, "field 'feeds_posted_time'", TextView.class);
    target.feeds_description = Utils.findRequiredViewAsType(source, R.id.feeds_description, "field 'feeds_description'", TextView.class);
    target.feeds_image = Utils.findRequiredViewAsType(source, R.id.feeds_image, "field 'feeds_image'", ImageView.class);
    target.feeds_comments = Utils.findRequiredViewAsType(source, R.id.feeds_comments, "field 'feeds_comments'", TextView.class);
    // video_image is cast to RelativeLayout, so the view with this id must be a RelativeLayout or
    // a subclass of it.
    target.video_image = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'video_image'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsVideoView target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_image = null;
    target.img_down = null;
    target.btn_play = null;
    target.feeds_posted_time = null;
    target.feeds_description = null;
    target.feeds_image = null;
    target.feeds_comments = null;
    target.video_image = null;
  }
}
