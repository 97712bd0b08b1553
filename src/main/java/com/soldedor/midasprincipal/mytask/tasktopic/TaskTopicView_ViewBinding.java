/*
 * Fills and clears the seven view fields of a TaskTopicView. ButterKnife.bind finds this class by
 * the holder's class name, the constructor looks up each view by id in the row, and unbind sets
 * them all to null.
 */
package com.soldedor.midasprincipal.mytask.tasktopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TaskTopicView_ViewBinding implements Unbinder {
  private TaskTopicView target;

  @UiThread
  public TaskTopicView_ViewBinding(TaskTopicView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and its
    // error message names the field.
    target.topic_name = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topic_name'", ClickableWebView.class);
    target.topic_subname = Utils.findRequiredViewAsType(source, R.id.topic_subname, "field 'topic_subname'", TextView.class);
    target.topic_total = Utils.findRequiredViewAsType(source, R.id.topic_total, "field 'topic_total'", TextView.class);
    target.topic_completed = Utils.findRequiredViewAsType(source, R.id.topic_completed, "field 'topic_completed'", TextView.class);
    target.upload_proof = Utils.findRequiredViewAsType(source, R.id.upload_proof, "field 'upload_proof'", ImageView.class);
    target.compliteddate = Utils.findRequiredViewAsType(source, R.id.compliteddate, "field 'compliteddate'", TextView.class);
    target.markcomplete = Utils.findRequiredViewAsType(source, R.id.markcomplete, "field 'markcomplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTopicView target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic_name = null;
    target.topic_subname = null;
    target.topic_total = null;
    target.topic_completed = null;
    target.upload_proof = null;
    target.compliteddate = null;
    target.markcomplete = null;
  }
}
