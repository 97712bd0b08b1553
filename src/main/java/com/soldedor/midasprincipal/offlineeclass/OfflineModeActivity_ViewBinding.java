/*
 * Connects OfflineModeActivity's layout views to its fields through ButterKnife, and routes taps
 * on the offline, online and back views to the activity's startprocess, online and goback methods.
 * The constructor does every lookup against one root view. unbind reverses that work: it nulls the
 * activity's fields and detaches the three listeners whose views it kept. A binding can be unbound
 * only once.
 */
package com.soldedor.midasprincipal.offlineeclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class OfflineModeActivity_ViewBinding implements Unbinder {
  private OfflineModeActivity target;

  private View view2131364851;

  private View view2131364860;

  private View view2131363326;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  @UiThread
  public OfflineModeActivity_ViewBinding(OfflineModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineModeActivity_ViewBinding(final OfflineModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.offline, "field 'offline' and method 'startprocess'");
    target.offline = Utils.castView(view, R.id.offline, "field 'offline'", LinearLayout.class);
    // Kept so unbind can detach this view's listener later.
    view2131364851 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap runs startprocess once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startprocess();
      }
    });
    view = Utils.findRequiredView(source, R.id.online, "field 'online' and method 'online'");
    target.online = Utils.castView(view, R.id.online, "field 'online'", LinearLayout.class);
    view2131364860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.online();
      }
    });
    // Display-only text views, bound without listeners, so unbind only has to null them.
    target.guidetitle = Utils.findRequiredViewAsType(source, R.id.guidetitle, "field 'guidetitle'", TextView.class);
    target.downloadtitle = Utils.findRequiredViewAsType(source, R.id.downloadtitle, "field 'downloadtitle'", TextView.class);
    target.playonline = Utils.findRequiredViewAsType(source, R.id.playonline, "field 'playonline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goback, "field 'goback' and method 'goback'");
    target.goback = Utils.castView(view, R.id.goback, "field 'goback'", ImageView.class);
    view2131363326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineModeActivity target = this.target;
    // A second call finds target already null and fails here rather than reaching the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offline = null;
    target.online = null;
    target.guidetitle = null;
    target.downloadtitle = null;
    target.playonline = null;
    target.goback = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    view2131364851.setOnClickListener(null);
    view2131364851 = null;
    view2131364860.setOnClickListener(null);
    view2131364860 = null;
    view2131363326.setOnClickListener(null);
    view2131363326 = null;
  }
}
