/*
 * Connects ClassSearchActivity's four view fields to views found by id under a root view, using
 * the window's decor view when no root is given, and sets them back to null on unbind. Each lookup
 * uses findRequiredViewAsType with the field name as the description used when the view is missing
 * or of another type.
 */
package com.soldedor.midasprincipal.teacherapp.classSearch;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ClassSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassSearchActivity target;

  @UiThread
  public ClassSearchActivity_ViewBinding(ClassSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSearchActivity_ViewBinding(ClassSearchActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassSearchActivity target = this.target;
    // Unbinding is allowed once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_spinner = null;
    target.error_msg = null;
    target.searchList = null;
    target.reload = null;

    // The activity's own fields are cleared before the base binding clears the fields it owns.
    super.unbind();
  }
}
