/*
 * Assigns the four text views of a class usage row to EcUsageViewHolder's fields by id and clears
 * them in unbind. It has no base binding and wires no clicks.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EcUsageViewHolder_ViewBinding implements Unbinder {
  private EcUsageViewHolder target;

  @UiThread
  public EcUsageViewHolder_ViewBinding(EcUsageViewHolder target, View source) {
    this.target = target;

    // Lookups throw if any id is missing or is not a TextView, so the row layout must keep all
    // four views.
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.active_use = Utils.findRequiredViewAsType(source, R.id.active_use, "field 'active_use'", TextView.class);
    target.eclass_use = Utils.findRequiredViewAsType(source, R.id.eclass_use, "field 'eclass_use'", TextView.class);
    target.total_use = Utils.findRequiredViewAsType(source, R.id.total_use, "field 'total_use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcUsageViewHolder target = this.target;
    // A repeated unbind throws here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class_name = null;
    target.active_use = null;
    target.eclass_use = null;
    target.total_use = null;
  }
}
