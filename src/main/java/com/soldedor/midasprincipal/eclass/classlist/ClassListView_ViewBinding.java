/*
 * Butter Knife binding for a course cell. It looks up the image container, name text and course
 * image in the row and assigns them to the holder, and sets the three fields back to null on
 * unbind.
 */
package com.soldedor.midasprincipal.eclass.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ClassListView_ViewBinding implements Unbinder {
  private ClassListView target;

  @UiThread
  public ClassListView_ViewBinding(ClassListView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so a
    // layout change that drops one of these views fails at bind time.
    target.imgcnt = Utils.findRequiredViewAsType(source, R.id.imgcnt, "field 'imgcnt'", RelativeLayout.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.img_course = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'img_course'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListView target = this.target;
    // A second unbind throws, because the target reference is released after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgcnt = null;
    target.mname = null;
    target.img_course = null;
  }
}
