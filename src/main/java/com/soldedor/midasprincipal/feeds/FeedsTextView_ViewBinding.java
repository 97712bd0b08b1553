/*
 * Connects a FeedsTextView to the views of its row and releases them again. The constructor looks
 * up each annotated field by id in the row view and assigns it. unbind clears the target reference
 * and every field, so the holder stops pointing at the views.
 */
package com.soldedor.midasprincipal.feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class FeedsTextView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already gone.
   */
  private FeedsTextView target;

  @UiThread
  public FeedsTextView_ViewBinding(FeedsTextView target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the stated type; the quoted field name only
    // appears in the error message when it does not.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.feeds_posted_time = Utils.findRequiredViewAsType(source, R.id.feeds_posted_time, "field 'feeds_posted_time'", TextView.class);
    target.feeds_description = Utils.findRequiredViewAsType(source, R.id.feeds_description, "field 'feeds_description'", TextView.class);
    target.feeds_image = Utils.findRequiredViewAsType(source, R.id.feeds_image, "field 'feeds_image'", ImageView.class);
    target.cmntuser_image = Utils.findRequiredViewAsType(source, R.id.cmntuser_image, "field 'cmntuser_image'", ImageView.class);
    target.feeds_comments = Utils.findRequiredViewAsType(source, R.id.feeds_comments, "field 'feeds_comments'", TextView.class);
    target.cmntuser = Utils.findRequiredViewAsType(source, R.id.cmntuser, "field 'cmntuser'", TextView.class);
    target.cmnt = Utils.findRequiredViewAsType(source, R.id.cmnt, "field 'cmnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the null check instead of running
    // again.
    this.target = null;

    target.user_name = null;
    target.user_image = null;
    target.img_down = null;
    target.feeds_posted_time = null;
    target.feeds_description = null;
    target.feeds_image = null;
    target.cmntuser_image = null;
    target.feeds_comments = null;
    target.cmntuser = null;
    target.cmnt = null;
  }
}
