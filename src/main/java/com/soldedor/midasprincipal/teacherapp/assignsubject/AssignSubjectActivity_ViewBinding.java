/*
 * Finds the error view, swipe-refresh layout and recycler view of AssignSubjectActivity under the
 * given root and stores them in the activity's fields; no click handlers are bound here. unbind
 * clears those fields and throws if it is called a second time.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AssignSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssignSubjectActivity target;

  @UiThread
  public AssignSubjectActivity_ViewBinding(AssignSubjectActivity target) {
    // Without a given root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignSubjectActivity_ViewBinding(AssignSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // define error_msg, reload and attListView as these types.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reload, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignSubjectActivity target = this.target;
    // target is nulled on the first unbind, so a null here means the bindings were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
