/*
 * Finds AssignView's photo, name and checkbox by id in the row and stores them in its fields.
 * unbind clears its own target first and then nulls the fields, so a second call throws
 * IllegalStateException.
 */
package com.soldedor.midasprincipal.myhomework.teacher.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AssignView_ViewBinding implements Unbinder {
  private AssignView target;

  @UiThread
  public AssignView_ViewBinding(AssignView target, View source) {
    this.target = target;

    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.studentname = Utils.findRequiredViewAsType(source, R.id.studentname, "field 'studentname'", TextView.class);
    // The view with this id must be an AppCompatCheckBox in the layout, or the typed lookup fails
    // with an exception naming the field.
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mimage = null;
    target.studentname = null;
    target.selected = null;
  }
}
