/*
 * Connects SchoolListActivity's view fields to views in its layout by id, and sends clicks on the
 * new-school button to addSchool. The one-argument constructor searches from the window's decor
 * view. unbind nulls those fields, detaches the click listener and then lets the base binding
 * release its own. Each lookup is a required one, with a message naming the field it fills.
 */
package com.soldedor.midasprincipal.auth.school;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SchoolListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View view7f0a0bcd;

  @UiThread
  public SchoolListActivity_ViewBinding(SchoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View source) {
    // The base class binds its own fields before this class binds the list screen's views.
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    // One lookup serves both the new_school field and the click handler, and the view is then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.new_school, "field 'new_school' and method 'addSchool'");
    target.new_school = Utils.castView(view, R.id.new_school, "field 'new_school'", Button.class);
    view7f0a0bcd = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not open AddSchoolActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSchool();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.mSearchView = null;
    target.new_school = null;

    view7f0a0bcd.setOnClickListener(null);
    view7f0a0bcd = null;

    // The base class releases its bindings last.
    super.unbind();
  }
}
