/*
 * Looks up the three text views of a request row by id and assigns them to the holder's fields,
 * then clears them again on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class RequestListView_ViewBinding implements Unbinder {
  private RequestListView target;

  @UiThread
  public RequestListView_ViewBinding(RequestListView target, View source) {
    // Every lookup is required, so a row layout missing one of these ids fails here, not later
    // when a setter runs.
    this.target = target;

    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_posted = Utils.findRequiredViewAsType(source, R.id.tv_posted, "field 'tv_posted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestListView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remarks = null;
    target.tv_status = null;
    target.tv_posted = null;
  }
}
