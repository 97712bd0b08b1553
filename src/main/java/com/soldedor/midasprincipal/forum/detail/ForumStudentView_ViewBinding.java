/*
 * Performs ButterKnife's binding for ForumStudentView's eleven annotated fields. The constructor
 * finds each id in the item view, checks its class and assigns it, and unbind clears the fields
 * and may succeed only once.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ForumStudentView_ViewBinding implements Unbinder {
  private ForumStudentView target;

  @UiThread
  public ForumStudentView_ViewBinding(ForumStudentView target, View source) {
    this.target = target;

    // Binding fails at once with an exception naming the field if an id is missing or the view has
    // the wrong class.
    target.mmsg = Utils.findRequiredViewAsType(source, R.id.mmsg, "field 'mmsg'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.like_txt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'like_txt'", TextView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
    target.hide_btn = Utils.findRequiredViewAsType(source, R.id.hide_btn, "field 'hide_btn'", ImageView.class);
    target.speak = Utils.findRequiredViewAsType(source, R.id.speak, "field 'speak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumStudentView target = this.target;
    // The target is nulled first, so any second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference the holder was given.
    target.mmsg = null;
    target.mname = null;
    target.msubname = null;
    target.mclass = null;
    target.mdate = null;
    target.mimage = null;
    target.like_txt = null;
    target.like_icon = null;
    target.like = null;
    target.hide_btn = null;
    target.speak = null;
  }
}
