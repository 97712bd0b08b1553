/*
 * Assigns SubjectListView's name, number and checkbox fields from the row view by id and type, and
 * throws if any of them is missing. unbind nulls the three fields. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.subjectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SubjectListView_ViewBinding implements Unbinder {
  private SubjectListView target;

  @UiThread
  public SubjectListView_ViewBinding(SubjectListView target, View source) {
    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mno = Utils.findRequiredViewAsType(source, R.id.mno, "field 'mno'", TextView.class);
    target.check_subject = Utils.findRequiredViewAsType(source, R.id.check_subject, "field 'check_subject'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.mno = null;
    target.check_subject = null;
  }
}
