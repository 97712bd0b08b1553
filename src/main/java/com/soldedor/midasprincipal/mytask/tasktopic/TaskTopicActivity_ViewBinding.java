/*
 * Finds the activity's four views by id and assigns them to its fields when the activity is bound,
 * then sets those fields back to null on unbind.
 */
package com.soldedor.midasprincipal.mytask.tasktopic;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class TaskTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskTopicActivity target;

  @UiThread
  public TaskTopicActivity_ViewBinding(TaskTopicActivity target) {
    // With no root view given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskTopicActivity_ViewBinding(TaskTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name when the view is missing or has another type.
    target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskTopicActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attListView = null;
    target.error_msg = null;
    target.reload = null;
    target.subtitle = null;

    // The base class clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
