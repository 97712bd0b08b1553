/*
 * Fills FeedsCommentsView's view fields by id from a row view when ButterKnife.bind is called on
 * the holder, and clears them again on unbind. Each lookup fails at once if the id is missing from
 * the row or has the wrong type, so the row_comments layout that the adapter inflates must contain
 * all five views. unbind may run only once; a second call throws because target has already been
 * set to null.
 */
package com.soldedor.midasprincipal.feeds.comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class FeedsCommentsView_ViewBinding implements Unbinder {
  private FeedsCommentsView target;

  @UiThread
  public FeedsCommentsView_ViewBinding(FeedsCommentsView target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.comments_posted_time = Utils.findRequiredViewAsType(source, R.id.comments_posted_time, "field 'comments_posted_time'", TextView.class);
    target.user_comment = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'user_comment'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsCommentsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_image = null;
    target.comments_posted_time = null;
    target.user_comment = null;
    target.img_down = null;
  }
}
