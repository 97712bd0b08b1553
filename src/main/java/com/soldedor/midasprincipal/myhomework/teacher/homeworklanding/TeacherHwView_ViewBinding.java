/*
 * Looks up each view a TeacherHwView needs in its row layout by resource id and stores it in the
 * matching holder field. ButterKnife.bind in the holder's constructor reaches this class by its
 * name. unbind drops the holder and clears the same fields, and it works only once.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworklanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherHwView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private TeacherHwView target;

  @UiThread
  public TeacherHwView_ViewBinding(TeacherHwView target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent from the layout or the view has a
    // different type, and the quoted text names the field in that message.
    target.hwtitle = Utils.findRequiredViewAsType(source, R.id.hwtitle, "field 'hwtitle'", TextView.class);
    target.studentcount = Utils.findRequiredViewAsType(source, R.id.studentcount, "field 'studentcount'", TextView.class);
    target.subtxt = Utils.findRequiredViewAsType(source, R.id.subtxt, "field 'subtxt'", TextView.class);
    target.hwsubject = Utils.findRequiredViewAsType(source, R.id.hwsubject, "field 'hwsubject'", TextView.class);
    target.objtxt = Utils.findRequiredViewAsType(source, R.id.objtxt, "field 'objtxt'", TextView.class);
    target.daystxt = Utils.findRequiredViewAsType(source, R.id.daystxt, "field 'daystxt'", TextView.class);
    target.submitdate = Utils.findRequiredViewAsType(source, R.id.submitdate, "field 'submitdate'", TextView.class);
    target.assigneddate = Utils.findRequiredViewAsType(source, R.id.assigneddate, "field 'assigneddate'", TextView.class);
    target.dayscount = Utils.findRequiredViewAsType(source, R.id.dayscount, "field 'dayscount'", TextView.class);
    // objbtn is looked up as a RelativeLayout and the three containers below as LinearLayouts,
    // matching the types declared on the holder.
    target.objbtn = Utils.findRequiredViewAsType(source, R.id.objbtn, "field 'objbtn'", RelativeLayout.class);
    target.assigendcnt = Utils.findRequiredViewAsType(source, R.id.assigendcnt, "field 'assigendcnt'", LinearLayout.class);
    target.btncnt = Utils.findRequiredViewAsType(source, R.id.btncnt, "field 'btncnt'", LinearLayout.class);
    target.qcontent = Utils.findRequiredViewAsType(source, R.id.qcontent, "field 'qcontent'", LinearLayout.class);
    target.dayscontent = Utils.findRequiredViewAsType(source, R.id.dayscontent, "field 'dayscontent'", LinearLayout.class);
    target.oprogress_bar = Utils.findRequiredViewAsType(source, R.id.oprogress_bar, "field 'oprogress_bar'", ProgressBar.class);
    target.sprogress_bar = Utils.findRequiredViewAsType(source, R.id.sprogress_bar, "field 'sprogress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHwView target = this.target;
    // A second unbind finds target null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    // Each field is nulled so the holder no longer refers to the row's views.
    target.hwtitle = null;
    target.studentcount = null;
    target.subtxt = null;
    target.hwsubject = null;
    target.objtxt = null;
    target.daystxt = null;
    target.submitdate = null;
    target.assigneddate = null;
    target.dayscount = null;
    target.objbtn = null;
    target.assigendcnt = null;
    target.btncnt = null;
    target.qcontent = null;
    target.dayscontent = null;
    target.oprogress_bar = null;
    target.sprogress_bar = null;
  }
}
