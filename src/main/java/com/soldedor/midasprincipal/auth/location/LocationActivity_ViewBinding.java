/*
 * Finds the five views that LocationActivity uses in the given root view and stores each one in
 * the activity's matching field. It also wires the select_country button so that a click calls the
 * activity's select_country() method. unbind() reverses all of this, and it may run only once per
 * binding.
 */
package com.soldedor.midasprincipal.auth.location;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class LocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LocationActivity target;

  /**
   * Kept so that unbind() can detach the click listener from the button after the activity's own
   * field has been nulled.
   */
  private View selectCountryView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // With no explicit root, the window's decor view is used, so every id lookup searches the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    View view;
    // The required lookup fails at once if the layout lacks this id; the message names both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.select_country, "field 'select_country' and method 'select_country'");
    target.select_country = Utils.castView(view, R.id.select_country, "field 'select_country'", Button.class);
    selectCountryView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so select_country()
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_country();
      }
    });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.location_reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // target doubles as the bound flag: a second unbind() finds it null and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.select_country = null;
    target.mSearchView = null;
    target.searchList = null;
    target.reload = null;

    // The listener is removed so that the view no longer holds a reference back to the activity.
    selectCountryView.setOnClickListener(null);
    selectCountryView = null;

    super.unbind();
  }
}
