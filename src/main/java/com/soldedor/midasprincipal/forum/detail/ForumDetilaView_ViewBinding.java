/*
 * Performs ButterKnife's binding for ForumDetilaView. ButterKnife.bind in the holder's constructor
 * creates this class, and its constructor looks up each annotated id in the item view, checks the
 * view's class and stores the view in the matching holder field. unbind later clears those fields
 * and the link to the holder, and it may succeed only once.
 */
package com.soldedor.midasprincipal.forum.detail;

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

public class ForumDetilaView_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ForumDetilaView target;

  @UiThread
  public ForumDetilaView_ViewBinding(ForumDetilaView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
    // class, and the quoted field name goes into that error. All twenty fields are filled before
    // the holder's constructor goes on to its typeface calls.
    target.mmsg = Utils.findRequiredViewAsType(source, R.id.mmsg, "field 'mmsg'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.like_txt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'like_txt'", TextView.class);
    target.view_txt = Utils.findRequiredViewAsType(source, R.id.view_txt, "field 'view_txt'", TextView.class);
    target.answertxt = Utils.findRequiredViewAsType(source, R.id.answertxt, "field 'answertxt'", TextView.class);
    target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
    target.people_text = Utils.findRequiredViewAsType(source, R.id.people_text, "field 'people_text'", TextView.class);
    target.star_text = Utils.findRequiredViewAsType(source, R.id.star_text, "field 'star_text'", TextView.class);
    target.ratethis = Utils.findRequiredViewAsType(source, R.id.ratethis, "field 'ratethis'", TextView.class);
    target.timmer = Utils.findRequiredViewAsType(source, R.id.timmer, "field 'timmer'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.msg_image = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msg_image'", ImageView.class);
    target.btnimg = Utils.findRequiredViewAsType(source, R.id.btnimg, "field 'btnimg'", ImageView.class);
    target.star_icon = Utils.findRequiredViewAsType(source, R.id.star_icon, "field 'star_icon'", ImageView.class);
    target.speak = Utils.findRequiredViewAsType(source, R.id.speak, "field 'speak'", ImageView.class);
    target.questioncontent = Utils.findRequiredViewAsType(source, R.id.questioncontent, "field 'questioncontent'", LinearLayout.class);
    target.answercontent = Utils.findRequiredViewAsType(source, R.id.answercontent, "field 'answercontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumDetilaView target = this.target;
    // The target is read and nulled before the fields are cleared, so a repeated unbind fails fast
    // with IllegalStateException and does not touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference the holder was given, in the same order as the constructor filled
    // them.
    target.mmsg = null;
    target.mname = null;
    target.msubname = null;
    target.mclass = null;
    target.like_txt = null;
    target.view_txt = null;
    target.answertxt = null;
    target.mdate = null;
    target.people_text = null;
    target.star_text = null;
    target.ratethis = null;
    target.timmer = null;
    target.mimage = null;
    target.loading_spinner = null;
    target.msg_image = null;
    target.btnimg = null;
    target.star_icon = null;
    target.speak = null;
    target.questioncontent = null;
    target.answercontent = null;
  }
}
