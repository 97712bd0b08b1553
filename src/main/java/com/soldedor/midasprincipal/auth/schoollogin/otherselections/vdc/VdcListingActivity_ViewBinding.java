/*
 * Binds the swipe-refresh layout and recycler view of VdcListingActivity by id, after the base
 * binding has done its own views, and clears both references on unbind.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class VdcListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VdcListingActivity target;

  @UiThread
  public VdcListingActivity_ViewBinding(VdcListingActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VdcListingActivity_ViewBinding(VdcListingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VdcListingActivity target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;

    // The base class clears its own bindings after this class clears its two.
    super.unbind();
  }
}
