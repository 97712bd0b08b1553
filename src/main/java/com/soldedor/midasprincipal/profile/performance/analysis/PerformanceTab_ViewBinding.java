/*
 * Binds PerformanceTab's annotated view fields to the views with matching IDs under the given
 * root, and sends profile-card clicks to profile_layout() through a debouncing listener. unbind
 * reverses this by clearing every field and detaching the click listener, and a second call throws
 * IllegalStateException.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PerformanceTab_ViewBinding implements Unbinder {
  private PerformanceTab target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View profileLayoutView;

  @UiThread
  public PerformanceTab_ViewBinding(final PerformanceTab target, View source) {
    this.target = target;

    // The "required" lookups fail when a view is missing or of the wrong type. The quoted field
    // name is used to describe which binding failed.
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.child_image = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'child_image'", ImageView.class);
    target.child_name = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'child_name'", TextView.class);
    target.child_classname = Utils.findRequiredViewAsType(source, R.id.child_classname, "field 'child_classname'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profile_layout, "method 'profile_layout'");
    profileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTab target = this.target;
    // A null target means unbind already ran, so calling it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_view = null;
    target.viewpager = null;
    target.error_msg = null;
    target.child_image = null;
    target.child_name = null;
    target.child_classname = null;
    target.loading_spinner = null;

    profileLayoutView.setOnClickListener(null);
    profileLayoutView = null;
  }
}
