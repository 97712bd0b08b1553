/*
 * Fills QuestionViewHolder's five view fields by id from a source view and nulls them on unbind.
 * The same instance can be unbound only once.
 */
package com.soldedor.midasprincipal.liveclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionViewHolder target;

  @UiThread
  public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, so the row layout must contain all
    // five ids; the quoted field name identifies which one in that error.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.msubname = Utils.findRequiredViewAsType(source, R.id.msubname, "field 'msubname'", TextView.class);
    target.mimage = Utils.findRequiredViewAsType(source, R.id.mimage, "field 'mimage'", ImageView.class);
    target.view_icon = Utils.findRequiredViewAsType(source, R.id.view_icon, "field 'view_icon'", ImageView.class);
    target.mtime = Utils.findRequiredViewAsType(source, R.id.mtime, "field 'mtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes any repeat call fail on the check above.
    QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable after
    // unbind.
    target.mname = null;
    target.msubname = null;
    target.mimage = null;
    target.view_icon = null;
    target.mtime = null;
  }
}
