/*
 * Finds the activity's views in a view tree, stores the required ones in the activity's fields,
 * and attaches click listeners that forward taps to the activity's openProfile, openMessenger,
 * openAnnouncement and setdialog methods. The constructor does all the lookups and wiring. It also
 * keeps its own reference to each clicked view so unbind can later detach the listeners and clear
 * the activity's fields. unbind may succeed only once per instance, because it clears target and
 * throws on a second call.
 */
package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.ImageBadgeView;

public class BeforeLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private BeforeLandingActivity target;

  /**
   * Clicked views are held here because several of them (announcement, forum, messengers, setting)
   * have no field on the activity, and unbind needs them to remove listeners.
   */
  private View userImgView;

  private View messengerView;

  private View announcementView;

  private View forumView;

  private View messengersView;

  private View settingView;

  @UiThread
  public BeforeLandingActivity_ViewBinding(BeforeLandingActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeLandingActivity_ViewBinding(final BeforeLandingActivity target, View source) {
    // The parent binding runs first, so base-class views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not an ImageView; the quoted text
    // names the field in that error.
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'nav_icon'", ImageView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // Looked up as a plain View so the same reference can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'openProfile'");
    target.user_img = Utils.castView(view, R.id.user_img, "field 'user_img'", ImageView.class);
    userImgView = view;
    // Debouncing means a burst of rapid taps triggers openProfile once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProfile();
      }
    });
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageBadgeView.class);
    view = Utils.findRequiredView(source, R.id.messenger, "field 'messenger' and method 'openMessenger'");
    target.messenger = Utils.castView(view, R.id.messenger, "field 'messenger'", ImageBadgeView.class);
    messengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMessenger();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.communication_block = Utils.findRequiredViewAsType(source, R.id.communication_block, "field 'communication_block'", LinearLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // This view and the three that follow are bound only for clicks; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.announcement, "method 'openAnnouncement'");
    announcementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAnnouncement();
      }
    });
    view = Utils.findRequiredView(source, R.id.froum, "method 'openAnnouncement'");
    forumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAnnouncement();
      }
    });
    view = Utils.findRequiredView(source, R.id.messengers, "method 'openMessenger'");
    messengersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMessenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'setdialog'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setdialog();
      }
    });
  }

  @Override
  public void unbind() {
    BeforeLandingActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from touching views that no longer belong to it
    // after unbind.
    target.nav_icon = null;
    target.school = null;
    target.address = null;
    target.username = null;
    target.user_img = null;
    target.img_school_logo = null;
    target.notification = null;
    target.messenger = null;
    target.recycler_view = null;
    target.communication_block = null;
    target.navigationView = null;
    target.drawer = null;

    // Each listener captures target, so detaching it keeps the views from holding the activity.
    userImgView.setOnClickListener(null);
    userImgView = null;
    messengerView.setOnClickListener(null);
    messengerView = null;
    announcementView.setOnClickListener(null);
    announcementView = null;
    forumView.setOnClickListener(null);
    forumView = null;
    messengersView.setOnClickListener(null);
    messengersView = null;
    settingView.setOnClickListener(null);
    settingView = null;

    // The parent is unbound last, which reverses the order used in the constructor.
    super.unbind();
  }
}
