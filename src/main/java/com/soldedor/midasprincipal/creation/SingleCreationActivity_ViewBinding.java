/*
 * Binds SingleCreationActivity's list, error label and refresh layout by id, after super has let
 * the BaseActivity binding bind its own fields. The one-argument constructor searches from the
 * window's decor view. unbind clears these three fields, throws IllegalStateException on a second
 * call, and then lets the base binding clear its own.
 */
package com.soldedor.midasprincipal.creation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SingleCreationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleCreationActivity target;

  @UiThread
  public SingleCreationActivity_ViewBinding(SingleCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleCreationActivity_ViewBinding(SingleCreationActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SingleCreationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // The base class's fields are cleared only after this class's own.
    super.unbind();
  }
}
