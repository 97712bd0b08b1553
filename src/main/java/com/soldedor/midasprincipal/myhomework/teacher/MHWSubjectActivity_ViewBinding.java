/*
 * Binds the list, error view and refresh layout of MHWSubjectActivity after the base binding has
 * bound its own views, and clears them again in unbind.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MHWSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MHWSubjectActivity target;

  @UiThread
  public MHWSubjectActivity_ViewBinding(MHWSubjectActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MHWSubjectActivity_ViewBinding(MHWSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MHWSubjectActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    // This class's fields are cleared before super.unbind releases the base class's bindings.
    super.unbind();
  }
}
