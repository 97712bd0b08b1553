/*
 * Butter Knife binding that looks up seven required views in the inflated layout, stores them in
 * the fragment's fields, and clears those fields on unbind.
 */
package com.soldedor.midasprincipal.profile.performance.secondTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class BarChartTab_ViewBinding implements Unbinder {
  private BarChartTab target;

  @UiThread
  public BarChartTab_ViewBinding(BarChartTab target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type.
    target.child_image = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'child_image'", ImageView.class);
    target.child_name = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'child_name'", TextView.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_barchart, "field 'main_view'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerb, "field 'viewPager'", ViewPager.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msgb, "field 'error_msg'", ErrorView.class);
    target.child_classname = Utils.findRequiredViewAsType(source, R.id.child_classname, "field 'child_classname'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinnerb, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarChartTab target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child_image = null;
    target.child_name = null;
    target.main_view = null;
    target.viewPager = null;
    target.error_msg = null;
    target.child_classname = null;
    target.loading_spinner = null;
  }
}
