/*
 * Binds NewForumPost's three annotated fields to views found by id in source, and unbind sets them
 * back to null. A missing or wrongly typed view makes the constructor throw IllegalStateException.
 * The first unbind also clears target, so any later call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class NewForumPost_ViewBinding implements Unbinder {
  private NewForumPost target;

  @UiThread
  public NewForumPost_ViewBinding(NewForumPost target, View source) {
    this.target = target;

    target.askquestion = Utils.findRequiredViewAsType(source, R.id.askquestion, "field 'askquestion'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewForumPost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askquestion = null;
    target.mname = null;
    target.mimage = null;
  }
}
