/*
 * Attaches LikeView's name, school, time, class and image views to its fields and clears them on
 * unbind. It implements Unbinder directly and has no parent bindings. Construction needs the row's
 * root view, and every view is required.
 */
package com.soldedor.midasprincipal.creation.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class LikeView_ViewBinding implements Unbinder {
  private LikeView target;

  @UiThread
  public LikeView_ViewBinding(LikeView target, View source) {
    this.target = target;

    // A missing id or a view of another class makes binding fail with the quoted field name.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mtext = Utils.findRequiredViewAsType(source, R.id.mtext, "field 'mtext'", TextView.class);
    target.mclass = Utils.findRequiredViewAsType(source, R.id.mclass, "field 'mclass'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeView target = this.target;
    // Setting target to null before clearing means a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.msubname = null;
    target.mtext = null;
    target.mclass = null;
    target.mimage = null;
  }
}
