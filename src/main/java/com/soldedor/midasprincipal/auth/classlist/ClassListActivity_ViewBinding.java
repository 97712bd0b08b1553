/*
 * Connects the class list screen's search view, list and swipe-refresh container from the layout
 * to the activity's fields, and disconnects them again. The one-argument constructor searches the
 * window's decor view. A view that is missing from that root or has the wrong type fails the
 * lookup at once, and unbind clears the fields and refuses a second call.
 */
package com.soldedor.midasprincipal.auth.classlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassListActivity target;

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.location_reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mSearchView = null;
    target.searchList = null;
    target.reload = null;

    super.unbind();
  }
}
