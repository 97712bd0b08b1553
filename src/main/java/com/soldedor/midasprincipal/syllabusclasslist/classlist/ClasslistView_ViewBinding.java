/*
 * Finds the name and task count views of a class row by id, assigns them to the holder, and clears
 * them again on unbind. rview is not set here, because ClasslistView assigns it itself.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ClasslistView_ViewBinding implements Unbinder {
  private ClasslistView target;

  @UiThread
  public ClasslistView_ViewBinding(ClasslistView target, View source) {
    this.target = target;

    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.taskcount = Utils.findRequiredViewAsType(source, R.id.taskcount, "field 'taskcount'", TextView.class);
  }

  /**
   * Subclasses that override this must call it so these fields are cleared; a second call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClasslistView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class_name = null;
    target.taskcount = null;
  }
}
