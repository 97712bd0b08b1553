/*
 * Connects OtherLandingActivity's annotated fields to views in the given root, found by id, and
 * routes clicks on the notification and grid icons to openNotification and goBack. unbind reverses
 * this, clearing every field and both listeners.
 */
package com.soldedor.midasprincipal.otherlanding;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.ImageBadgeView;

public class OtherLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OtherLandingActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view7f0a0be0;

  private View view7f0a067a;

  @UiThread
  public OtherLandingActivity_ViewBinding(OtherLandingActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherLandingActivity_ViewBinding(final OtherLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.fragment_box = Utils.findRequiredViewAsType(source, R.id.fragment_box, "field 'fragment_box'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.teacher_tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'nav_icon'", ImageView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'school_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'openNotification'");
    target.notification = Utils.castView(view, R.id.notification, "field 'notification'", ImageBadgeView.class);
    view7f0a0be0 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so one tap opens only one notification screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
    target.messenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'messenger'", ImageBadgeView.class);
    view = Utils.findRequiredView(source, R.id.img_grid, "method 'goBack'");
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls the fields and listeners
   * before the parent class releases its own bindings.
   */
  @Override
  public void unbind() {
    OtherLandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_box = null;
    target.tabs = null;
    target.drawer = null;
    target.nav_icon = null;
    target.school = null;
    target.address = null;
    target.navigationView = null;
    target.school_logo = null;
    target.notification = null;
    target.messenger = null;

    view7f0a0be0.setOnClickListener(null);
    view7f0a0be0 = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;

    super.unbind();
  }
}
