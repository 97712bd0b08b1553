/*
 * Connects MarksListViewHolder's subject, theory, practical and container fields to views in a row
 * by id, checking each view's type and failing with the field name when one is absent. unbind
 * nulls those fields and clears target, so calling it a second time throws IllegalStateException.
 */
package com.soldedor.midasprincipal.marks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MarksListViewHolder_ViewBinding implements Unbinder {
  private MarksListViewHolder target;

  @UiThread
  public MarksListViewHolder_ViewBinding(MarksListViewHolder target, View source) {
    this.target = target;

    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.tmark = Utils.findRequiredViewAsType(source, R.id.tmark, "field 'tmark'", TextView.class);
    target.pmark = Utils.findRequiredViewAsType(source, R.id.pmark, "field 'pmark'", TextView.class);
    // The view with this id is cast to LinearLayout, so the row layout must use that class for it.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub = null;
    target.tmark = null;
    target.pmark = null;
    target.container = null;
  }
}
