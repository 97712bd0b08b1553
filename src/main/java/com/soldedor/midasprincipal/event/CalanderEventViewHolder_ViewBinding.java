/*
 * Binds CalanderEventViewHolder's three text views from a row view, and clears them again on
 * unbind.
 */
package com.soldedor.midasprincipal.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CalanderEventViewHolder_ViewBinding implements Unbinder {
  private CalanderEventViewHolder target;

  @UiThread
  public CalanderEventViewHolder_ViewBinding(CalanderEventViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the row layout or has a different view
    // type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", TextView.class);
    target.event_desc = Utils.findRequiredViewAsType(source, R.id.event_desc, "field 'event_desc'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version. A second call throws, because target
   * is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalanderEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.event_title = null;
    target.event_desc = null;
  }
}
