/*
 * Binds the landing activity's bottom navigation, drawer, navigation view and menu icon to its
 * fields, and clears them again on unbind before the base binding releases its own share. When no
 * root view is passed in, views are found in the window's decor view.
 */
package com.soldedor.midasprincipal.landing.dashboardlanding;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.felix.bottomnavygation.BottomNav;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class LandingTabActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LandingTabActivity target;

  @UiThread
  public LandingTabActivity_ViewBinding(LandingTabActivity target) {
    // Searches the window decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingTabActivity_ViewBinding(LandingTabActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested type.
    target.bottomify_nav = Utils.findRequiredViewAsType(source, R.id.bottomify_nav, "field 'bottomify_nav'", BottomNav.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'nav_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LandingTabActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomify_nav = null;
    target.drawer = null;
    target.navigationView = null;
    target.nav_icon = null;

    // Base-class fields are released last, after this class's own fields.
    super.unbind();
  }
}
