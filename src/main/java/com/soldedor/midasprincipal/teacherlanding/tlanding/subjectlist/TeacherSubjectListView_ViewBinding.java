/*
 * Looks up the row's name and number views by id and assigns them to the holder's fields; unbind
 * clears them again and may be called only once.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.subjectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherSubjectListView_ViewBinding implements Unbinder {
  private TeacherSubjectListView target;

  @UiThread
  public TeacherSubjectListView_ViewBinding(TeacherSubjectListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, so a layout change that drops either view fails at bind time.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mno = Utils.findRequiredViewAsType(source, R.id.mno, "field 'mno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSubjectListView target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.mno = null;
  }
}
