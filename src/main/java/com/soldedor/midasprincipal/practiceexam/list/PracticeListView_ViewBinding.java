/*
 * Fills a PracticeListView's five TextView fields from a source view by resource id, and nulls
 * them again on unbind. Every lookup is required and type-checked, and the target reference is
 * cleared first, so unbind works only once.
 */
package com.soldedor.midasprincipal.practiceexam.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class PracticeListView_ViewBinding implements Unbinder {
  private PracticeListView target;

  @UiThread
  public PracticeListView_ViewBinding(PracticeListView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in the error.
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
    target.mmark = Utils.findRequiredViewAsType(source, R.id.mmark, "field 'mmark'", TextView.class);
    target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
    target.mtime = Utils.findRequiredViewAsType(source, R.id.mtime, "field 'mtime'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeListView target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.mmark = null;
    target.mdate = null;
    target.mtime = null;
    target.sn = null;
  }
}
