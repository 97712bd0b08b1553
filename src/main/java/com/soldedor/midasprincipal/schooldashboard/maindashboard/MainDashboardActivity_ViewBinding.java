/*
 * Binds MainDashboardActivity's view fields to views found by id in a source view, and wires three
 * click targets to openFilter, setdialog and noti. The constructor must run before the fragment
 * touches any bound field; unbind clears fields and listeners and may run only once.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

public class MainDashboardActivity_ViewBinding implements Unbinder {
  private MainDashboardActivity target;

  /**
   * These three fields keep the views that got click listeners, so unbind can detach them: the
   * filter, the language setting and the notification view.
   */
  private View view2131363537;

  private View view2131363614;

  private View view2131364832;

  @UiThread
  public MainDashboardActivity_ViewBinding(final MainDashboardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every id bound here.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    // layout_filter is both a field and a click target, so it is found once, cast to
    // RelativeLayout and then given its listener.
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'filter' and method 'openFilter'");
    target.filter = Utils.castView(view, R.id.layout_filter, "field 'filter'", RelativeLayout.class);
    view2131363537 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls openFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lng_setting, "field 'lng_setting' and method 'setdialog'");
    target.lng_setting = Utils.castView(view, R.id.lng_setting, "field 'lng_setting'", TextView.class);
    view2131363614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setdialog();
      }
    });
    // The notification view is only a click target; no field on the fragment keeps it.
    view = Utils.findRequiredView(source, R.id.notification, "method 'noti'");
    view2131364832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noti();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerView = null;
    target.progress = null;
    target.error_view = null;
    target.text_filter = null;
    target.filter = null;
    target.username = null;
    target.user_img = null;
    target.img_school_logo = null;
    target.address = null;
    target.title = null;
    target.school = null;
    target.lng_setting = null;

    view2131363537.setOnClickListener(null);
    view2131363537 = null;
    view2131363614.setOnClickListener(null);
    view2131363614 = null;
    view2131364832.setOnClickListener(null);
    view2131364832 = null;
  }
}
