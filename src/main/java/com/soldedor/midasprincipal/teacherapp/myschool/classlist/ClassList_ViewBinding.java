/*
 * Finds the three views that ClassList declares, by id, in the given root, which defaults to the
 * activity's window decor view. It assigns them to the activity's fields and throws if an id is
 * missing or the view has the wrong type. unbind nulls those fields and then lets the base binding
 * release its own. A second unbind throws IllegalStateException because target is cleared on the
 * first call.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.classlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class ClassList_ViewBinding extends BaseActivity_ViewBinding {
  private ClassList target;

  @UiThread
  public ClassList_ViewBinding(ClassList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassList_ViewBinding(ClassList target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
