/*
 * Looks up the six row views of HomeworkViewHolder by id in the given root, assigns them to its
 * fields, and unbind clears those fields again.
 */
package com.soldedor.midasprincipal.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class HomeworkViewHolder_ViewBinding implements Unbinder {
  private HomeworkViewHolder target;

  @UiThread
  public HomeworkViewHolder_ViewBinding(HomeworkViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view is not of
    // the expected class.
    target.homework = Utils.findRequiredViewAsType(source, R.id.homework, "field 'homework'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.submit_date = Utils.findRequiredViewAsType(source, R.id.submit_date, "field 'submit_date'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    target.download_btn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homework = null;
    target.subject = null;
    target.submit_date = null;
    target.teacher = null;
    target.download_btn = null;
    target.status = null;
  }
}
