// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.referencecontent.referencebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the container and name views of a category row on ReferenceCategoryListView and clears them
 * in unbind.
 */
public class ReferenceCategoryListView_ViewBinding implements Unbinder {
  private ReferenceCategoryListView target;

  @UiThread
  public ReferenceCategoryListView_ViewBinding(ReferenceCategoryListView target, View source) {
    this.target = target;

    // Required lookups: a layout without the id, or with a view of another class there, fails here
    // with the quoted field name in the error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceCategoryListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.container = null;
    target.mname = null;
  }
}
