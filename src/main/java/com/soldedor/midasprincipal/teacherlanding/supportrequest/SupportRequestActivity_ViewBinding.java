/*
 * Binds the tabs field of a SupportRequestActivity after the superclass has bound its own fields,
 * and unbind nulls it before handing off to the superclass. A second unbind throws, because the
 * stored target is already null.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SupportRequestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SupportRequestActivity target;

  @UiThread
  public SupportRequestActivity_ViewBinding(SupportRequestActivity target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportRequestActivity_ViewBinding(SupportRequestActivity target, View source) {
    super(target, source);

    this.target = target;

    // If no TabLayout with this ID is in the layout, binding fails right away.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SupportRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;

    super.unbind();
  }
}
