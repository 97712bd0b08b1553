/*
 * Finds each of the eleven views SHomeworkViewHolder uses by id within the row view and stores it
 * in the matching field. unbind sets them all back to null.
 */
package com.soldedor.midasprincipal.myhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SHomeworkViewHolder_ViewBinding implements Unbinder {
  private SHomeworkViewHolder target;

  @UiThread
  public SHomeworkViewHolder_ViewBinding(SHomeworkViewHolder target, View source) {
    // target is kept so that unbind can clear the same holder's fields later.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type raises an error that
    // includes the quoted field description.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.objbtn = Utils.findRequiredViewAsType(source, R.id.objbtn, "field 'objbtn'", TextView.class);
    target.dayscount = Utils.findRequiredViewAsType(source, R.id.dayscount, "field 'dayscount'", TextView.class);
    target.daystxt = Utils.findRequiredViewAsType(source, R.id.daystxt, "field 'daystxt'", TextView.class);
    target.assignedby = Utils.findRequiredViewAsType(source, R.id.assignedby, "field 'assignedby'", TextView.class);
    target.assigneddate = Utils.findRequiredViewAsType(source, R.id.assigneddate, "field 'assigneddate'", TextView.class);
    target.hwtitle = Utils.findRequiredViewAsType(source, R.id.hwtitle, "field 'hwtitle'", TextView.class);
    target.hwsub = Utils.findRequiredViewAsType(source, R.id.hwsub, "field 'hwsub'", TextView.class);
    target.subdate = Utils.findRequiredViewAsType(source, R.id.subdate, "field 'subdate'", TextView.class);
    target.dayscontent = Utils.findRequiredViewAsType(source, R.id.dayscontent, "field 'dayscontent'", LinearLayout.class);
    target.teacheimg = Utils.findRequiredViewAsType(source, R.id.teacheimg, "field 'teacheimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHomeworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.objbtn = null;
    target.dayscount = null;
    target.daystxt = null;
    target.assignedby = null;
    target.assigneddate = null;
    target.hwtitle = null;
    target.hwsub = null;
    target.subdate = null;
    target.dayscontent = null;
    target.teacheimg = null;
  }
}
