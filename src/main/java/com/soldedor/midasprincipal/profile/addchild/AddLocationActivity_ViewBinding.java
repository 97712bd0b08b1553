/*
 * Binds AddLocationActivity's annotated fields to views found under a root view and routes clicks
 * on the country button to setSelect_country; unbind reverses both steps and must run only once.
 */
package com.soldedor.midasprincipal.profile.addchild;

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

public class AddLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddLocationActivity target;

  private View selectCountryView;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  @UiThread
  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method description if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.select_country, "field 'select_country' and method 'setSelect_country'");
    target.select_country = Utils.castView(view, R.id.select_country, "field 'select_country'", Button.class);
    // Kept so unbind can detach the click listener later.
    selectCountryView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap starts
    // SelectCountryActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelect_country();
      }
    });
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.location_reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddLocationActivity target = this.target;
    // A null target means unbind already ran; calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_country = null;
    target.error_msg = null;
    target.mSearchView = null;
    target.searchList = null;
    target.reload = null;

    selectCountryView.setOnClickListener(null);
    selectCountryView = null;

    // The superclass clears its own bindings after this class has released its fields.
    super.unbind();
  }
}
