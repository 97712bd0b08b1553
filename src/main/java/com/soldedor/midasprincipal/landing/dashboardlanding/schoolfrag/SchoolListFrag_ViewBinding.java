/*
 * Binds the school list fragment's list, error text, refresh layout, search view and add-school
 * button to its fields from the fragment's view, and nulls them again on unbind. The fragment's
 * code must not use these fields after unbind.
 */
package com.soldedor.midasprincipal.landing.dashboardlanding.schoolfrag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SchoolListFrag_ViewBinding implements Unbinder {
  private SchoolListFrag target;

  @UiThread
  public SchoolListFrag_ViewBinding(SchoolListFrag target, View source) {
    // The target is kept so that unbind can clear the same fragment's fields.
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found has another type.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.new_school = Utils.findRequiredViewAsType(source, R.id.new_school, "field 'new_school'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListFrag target = this.target;
    // The guard makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.mSearchView = null;
    target.new_school = null;
  }
}
