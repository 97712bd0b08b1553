/*
 * Connects SchoolListActivity's annotated fields and its click handler to views in the inflated
 * layout, and disconnects them again on unbind. Lookups go through Utils, which fails if a view is
 * missing or of the wrong type, so the layout must contain all five ids.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school;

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

  private View newSchoolView;

  @UiThread
  public SchoolListActivity_ViewBinding(SchoolListActivity activity) {
    // Uses the window's decor view as the root when only the activity is given.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View view) {
    // The base class binding is set up first.
    super(target, view);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(view,R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(view,R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(view, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(view,R.id.searchView, "field 'mSearchView'", SearchView.class);

    // The new-school button is looked up once, stored in its field and kept in newSchoolView so
    // unbind can detach its listener.
    View view1 = Utils.findRequiredView(view, R.id.new_school, "field 'new_school' and method 'addSchool'");
    target.new_school = Utils.castView(view1, R.id.new_school, "field 'new_school'", Button.class);

    newSchoolView = view1;
    // The debouncing listener drops a second click arriving before the first has been handled, so
    // a double tap does not start addSchool twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSchool();
      }
    });

  }

  @Override
  public void unbind() {
    SchoolListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.mSearchView = null;
    target.new_school = null;

    newSchoolView.setOnClickListener(null);
    newSchoolView = null;

    // Base bindings are released last, after this class has cleared its own fields and listener.
    super.unbind();

  }
}
