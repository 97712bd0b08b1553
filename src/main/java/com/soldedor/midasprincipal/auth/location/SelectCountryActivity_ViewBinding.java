/*
 * Finds the five views that SelectCountryActivity uses and stores each one in the activity's
 * matching field. Unlike the other location screen's binding, it attaches no click listener to
 * select_country. unbind() nulls each field and throws if it is called a second time.
 */
package com.soldedor.midasprincipal.auth.location;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SelectCountryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectCountryActivity target;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // With no explicit root, the window's decor view is searched, so every required id must exist
    // somewhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails immediately, with the field name in the message, if the id is
    // missing or the view has a different type.
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.select_country = Utils.findRequiredViewAsType(source, R.id.select_country, "field 'select_country'", Button.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.location_reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A null target means unbind() has already run, so a second call is rejected rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.select_country = null;
    target.mSearchView = null;
    target.searchList = null;
    target.reload = null;

    super.unbind();
  }
}
