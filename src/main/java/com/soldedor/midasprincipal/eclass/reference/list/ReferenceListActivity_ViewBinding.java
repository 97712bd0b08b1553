/*
 * Finds the list, error text and refresh layout of ReferenceListActivity by id and assigns them to
 * its fields, then sets them back to null on unbind. A missing view or a view of the wrong type
 * fails at bind time.
 */
package com.soldedor.midasprincipal.eclass.reference.list;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ReferenceListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReferenceListActivity target;

  @UiThread
  public ReferenceListActivity_ViewBinding(ReferenceListActivity target) {
    // With no view given, the lookup starts from the window's decor view, so the whole screen is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceListActivity_ViewBinding(ReferenceListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReferenceListActivity target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
