/*
 * ButterKnife binding for BillingActivity. It first lets the BaseActivity binding bind its views,
 * then looks up this screen's views by id and sends debounced clicks on year_picker to the
 * activity's year_picker method. unbind reverses this: it clears the fields and the click
 * listener, then calls the parent's unbind, and it throws if called twice.
 */
package com.soldedor.midasprincipal.billing;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class BillingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BillingActivity target;

  private View yearPickerView;

  @UiThread
  public BillingActivity_ViewBinding(BillingActivity target) {
    // With no source given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    // The parent binding handles BaseActivity's own fields before this screen's fields are bound.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.year_picker, "field 'year_picker' and method 'year_picker'");
    target.year_picker = Utils.castView(view, R.id.year_picker, "field 'year_picker'", Button.class);
    // Kept so unbind can remove the listener even after target.year_picker has been set to null.
    yearPickerView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // handled, so a double tap opens the year list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.year_picker();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
    target.due_balance = Utils.findRequiredViewAsType(source, R.id.due_balance, "field 'due_balance'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.year_picker = null;
    target.reload = null;
    target.err_msg = null;
    target.due_balance = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    yearPickerView.setOnClickListener(null);
    yearPickerView = null;

    // The parent unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
