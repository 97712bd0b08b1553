// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.evaluation.monthselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tv_name field of a MonthSelectView to its view in the given tree, and clears that
 * field again in unbind.
 */
public class MonthSelectView_ViewBinding implements Unbinder {
  private MonthSelectView target;

  @UiThread
  public MonthSelectView_ViewBinding(MonthSelectView target, View source) {
    this.target = target;

    // Throws when source holds no R.id.tv_name view or that view is not a TextView; the message
    // names the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthSelectView target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
