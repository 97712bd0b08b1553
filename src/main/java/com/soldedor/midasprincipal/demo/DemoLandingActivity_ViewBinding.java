/*
 * Fills DemoLandingActivity's image, name label and grid fields from its layout and clears them
 * again on unbind; no click listeners are attached.
 */
package com.soldedor.midasprincipal.demo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class DemoLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DemoLandingActivity target;

  @UiThread
  public DemoLandingActivity_ViewBinding(DemoLandingActivity activity) {
    // Binds against the decor view, the root of the activity's window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DemoLandingActivity_ViewBinding(DemoLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so after binding these
    // fields are never null.
    target.main_img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.rv_new_listings, "field 'mlistView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DemoLandingActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_img = null;
    target.tv_name = null;
    target.mlistView = null;

    // The base class's bindings are released after these three fields.
    super.unbind();
  }
}
