/*
 * Fills ClassView's name, container and tick fields from the row view by id and type, and throws
 * if any of them is missing. unbind nulls the three fields. There is no base binding to release.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ClassView_ViewBinding implements Unbinder {
  private ClassView target;

  @UiThread
  public ClassView_ViewBinding(ClassView target, View source) {
    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind reaches the guard above
    // and throws.
    this.target = null;

    target.mname = null;
    target.container = null;
    target.tick = null;
  }
}
