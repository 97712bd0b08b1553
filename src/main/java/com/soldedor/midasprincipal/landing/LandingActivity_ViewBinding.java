// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LandingActivity's view fields and click handlers by looking up each id under a source
 * view, and undoes all of it in unbind.
 */
public class LandingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings were already cleared, which unbind checks.
   */
  private LandingActivity target;

  /**
   * The six view fields keep only the views that got a click listener, so unbind can remove those
   * listeners; views bound only to fields are not kept here.
   */
  private View view2131755570;

  private View view2131755571;

  private View view2131755574;

  private View view2131755575;

  private View view2131755578;

  private View view2131755060;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // Binding against the window's decor view means every id below must exist somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.school_icon, "field 'school_icon' and method 'school_icon'");
    // castView checks the found view is an ImageView before it is stored in the activity's field.
    target.school_icon = Utils.castView(view, R.id.school_icon, "field 'school_icon'", ImageView.class);
    view2131755570 = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so
    // a double tap does not call school_icon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.school_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_icon, "field 'progress_icon' and method 'progress_icon'");
    target.progress_icon = Utils.castView(view, R.id.progress_icon, "field 'progress_icon'", ImageView.class);
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progress_icon();
      }
    });
    // Views that need only a field and no handler are found and type-checked in one call and are
    // not kept for unbind.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.rv_new_listings, "field 'mlistView'", RecyclerView.class);
    target.notification_view = Utils.findRequiredViewAsType(source, R.id.notification_view, "field 'notification_view'", TextView.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // The field is called notification but its id is notification_container, and taps go to
    // notification_container().
    view = Utils.findRequiredView(source, R.id.notification_container, "field 'notification' and method 'notification_container'");
    target.notification = Utils.castView(view, R.id.notification_container, "field 'notification'", ImageView.class);
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification_container();
      }
    });
    // A tap on the logo runs profileOpen.
    view = Utils.findRequiredView(source, R.id.midas_logo, "field 'midas_logo' and method 'profileOpen'");
    target.midas_logo = Utils.castView(view, R.id.midas_logo, "field 'midas_logo'", ImageView.class);
    view2131755575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileOpen();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.who = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'who'", TextView.class);
    target.main_img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_img'", ImageView.class);
    target.slogan = Utils.findRequiredViewAsType(source, R.id.slogan, "field 'slogan'", TextView.class);
    // tv_location both fills a field and opens the location setter on tap; iv_close below hides it
    // again.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'showLocationSetter'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocationSetter();
      }
    });
    target.cv_location = Utils.findRequiredViewAsType(source, R.id.cv_location, "field 'cv_location'", CardView.class);
    // iv_close gets a handler but no field, so this stored view is its only reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'hideLocationSetter'");
    view2131755060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLocationSetter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled
    // through it.
    LandingActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any later use of these
    // fields in the activity will see null.
    target.school_icon = null;
    target.progress_icon = null;
    target.mlistView = null;
    target.notification_view = null;
    target.nav_icon = null;
    target.drawer = null;
    target.navigationView = null;
    target.notification = null;
    target.midas_logo = null;
    target.tv_name = null;
    target.who = null;
    target.main_img = null;
    target.slogan = null;
    target.tv_location = null;
    target.cv_location = null;

    // Each listener captures target, so removing them cuts the link from the views back to the
    // activity.
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755575.setOnClickListener(null);
    view2131755575 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131755060.setOnClickListener(null);
    view2131755060 = null;
  }
}
