/*
 * Connects ForumView's annotated fields to the views in one inflated item layout and later clears
 * them. The constructor, run on the UI thread, looks up each id inside source and stores the view
 * in the matching field of target. unbind sets every one of those fields back to null and drops
 * its own reference to target. The instance keeps target between the two calls, so unbind works
 * once and a second call throws.
 */
package com.soldedor.midasprincipal.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ForumView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterward marks the bindings as cleared.
   */
  private ForumView target;

  @UiThread
  public ForumView_ViewBinding(ForumView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from its description
    // string, when source has no view with the id or the view is not the given class. A layout
    // missing any of these 29 ids therefore fails here at bind time, not at first use in a setter.
    target.mtimer = Utils.findRequiredViewAsType(source, R.id.mtimer, "field 'mtimer'", TextView.class);
    target.mmsg = Utils.findRequiredViewAsType(source, R.id.mmsg, "field 'mmsg'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.like_txt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'like_txt'", TextView.class);
    target.comment_txt = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'comment_txt'", TextView.class);
    target.view_txt = Utils.findRequiredViewAsType(source, R.id.view_txt, "field 'view_txt'", TextView.class);
    target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
    target.mq = Utils.findRequiredViewAsType(source, R.id.mq, "field 'mq'", TextView.class);
    target.answered = Utils.findRequiredViewAsType(source, R.id.answered, "field 'answered'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.view_icon = Utils.findRequiredViewAsType(source, R.id.view_icon, "field 'view_icon'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
    target.mview = Utils.findRequiredViewAsType(source, R.id.mview, "field 'mview'", LinearLayout.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.msg_image = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msg_image'", ImageView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", ImageView.class);
    target.hide_btn = Utils.findRequiredViewAsType(source, R.id.hide_btn, "field 'hide_btn'", ImageView.class);
    target.btnimg = Utils.findRequiredViewAsType(source, R.id.btnimg, "field 'btnimg'", ImageView.class);
    target.speak = Utils.findRequiredViewAsType(source, R.id.speak, "field 'speak'", ImageView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", ImageView.class);
    target.explained = Utils.findRequiredViewAsType(source, R.id.explained, "field 'explained'", ImageView.class);
    target.bgcontent = Utils.findRequiredViewAsType(source, R.id.bgcontent, "field 'bgcontent'", LinearLayout.class);
    target.container_like = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'container_like'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any ForumView setter that touches a view throws
    // NullPointerException. rview and tm are not touched, so rview still refers to the item view.
    target.mtimer = null;
    target.mmsg = null;
    target.mname = null;
    target.msubname = null;
    target.mclass = null;
    target.like_txt = null;
    target.comment_txt = null;
    target.view_txt = null;
    target.mdate = null;
    target.mq = null;
    target.answered = null;
    target.more = null;
    target.mimage = null;
    target.like_icon = null;
    target.view_icon = null;
    target.like = null;
    target.comment = null;
    target.mview = null;
    target.loading_spinner = null;
    target.msg_image = null;
    target.approval = null;
    target.hide_btn = null;
    target.btnimg = null;
    target.speak = null;
    target.answer = null;
    target.explained = null;
    target.bgcontent = null;
    target.container_like = null;
    target.header = null;
  }
}
