/*
 * Binds the list, the swipe layout and the error text of CreationStudentListActivity by id under
 * the given root, casting each to its field type. unbind sets them back to null and then releases
 * the parent binding. The one-argument form takes the window's decor view as the root. A second
 * unbind throws IllegalStateException.
 */
package com.soldedor.midasprincipal.creation.rukum.studentlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class CreationStudentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreationStudentListActivity target;

  @UiThread
  public CreationStudentListActivity_ViewBinding(CreationStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationStudentListActivity_ViewBinding(CreationStudentListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the layout must keep attListView, reload and error_msg with these types.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    CreationStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.reload = null;
    target.error_msg = null;

    super.unbind();
  }
}
