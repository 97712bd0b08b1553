/*
 * Connects NewsView's view fields to the views inside a row and disconnects them again. The
 * constructor, reached through ButterKnife.bind in NewsView, looks up each view by id under source
 * and stores it in the matching field, so the fields are usable as soon as it returns. unbind
 * drops the holder and sets every bound field back to null, after which NewsView's methods that
 * touch those fields would throw NullPointerException.
 */
package com.soldedor.midasprincipal.creation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class NewsView_ViewBinding implements Unbinder {
  /**
   * The bound holder; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private NewsView target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field when the
   * id is absent under source or the view has another type, so a row layout missing one of these
   * ids fails here rather than in a later setter.
   */
  @UiThread
  public NewsView_ViewBinding(NewsView target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error message; the id and class decide what
    // is found.
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mtext = Utils.findRequiredViewAsType(source, R.id.mtext, "field 'mtext'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.msg_image = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msg_image'", ImageView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", LinearLayout.class);
    target.textcontainer = Utils.findRequiredViewAsType(source, R.id.textcontainer, "field 'textcontainer'", LinearLayout.class);
    target.star_icon = Utils.findRequiredViewAsType(source, R.id.star_icon, "field 'star_icon'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.hide_btn = Utils.findRequiredViewAsType(source, R.id.hide_btn, "field 'hide_btn'", ImageView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", ImageView.class);
    target.playicon = Utils.findRequiredViewAsType(source, R.id.playicon, "field 'playicon'", ImageView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", ImageView.class);
    target.like_txt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'like_txt'", TextView.class);
    target.star_txt = Utils.findRequiredViewAsType(source, R.id.star_txt, "field 'star_txt'", TextView.class);
    target.mlikecount = Utils.findRequiredViewAsType(source, R.id.mlikecount, "field 'mlikecount'", TextView.class);
    target.comment_txt = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'comment_txt'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  /**
   * Clears the bindings once; a second call throws IllegalStateException, and any override must
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before its fields are reset, so the check above fails on
    // any later call.
    this.target = null;

    target.mclass = null;
    target.msubname = null;
    target.mtext = null;
    target.mname = null;
    target.mdate = null;
    target.loading_spinner = null;
    target.msg_image = null;
    target.mimage = null;
    target.comment = null;
    target.star = null;
    target.textcontainer = null;
    target.star_icon = null;
    target.like = null;
    target.like_icon = null;
    target.hide_btn = null;
    target.approval = null;
    target.playicon = null;
    target.speaker = null;
    target.like_txt = null;
    target.star_txt = null;
    target.mlikecount = null;
    target.comment_txt = null;
    target.more = null;
  }
}
