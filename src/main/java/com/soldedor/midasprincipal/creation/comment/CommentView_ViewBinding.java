/*
 * Connects each CommentView field to the view with the matching id in the row, and clears them on
 * unbind. findRequiredViewAsType throws when the id is missing or the view has another type, so
 * the row layout must contain all ten views. unbind clears the fields and drops the target, so
 * only the first call succeeds.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  @UiThread
  public CommentView_ViewBinding(CommentView target, View source) {
    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mtext = Utils.findRequiredViewAsType(source, R.id.mtext, "field 'mtext'", TextView.class);
    target.mschool = Utils.findRequiredViewAsType(source, R.id.mschool, "field 'mschool'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", ImageView.class);
    target.playicon = Utils.findRequiredViewAsType(source, R.id.playicon, "field 'playicon'", ImageView.class);
    target.msg_image = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msg_image'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.hide_btn = Utils.findRequiredViewAsType(source, R.id.hide_btn, "field 'hide_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentView target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.msubname = null;
    target.mtext = null;
    target.mschool = null;
    target.mimage = null;
    target.speaker = null;
    target.playicon = null;
    target.msg_image = null;
    target.loading_spinner = null;
    target.hide_btn = null;
  }
}
