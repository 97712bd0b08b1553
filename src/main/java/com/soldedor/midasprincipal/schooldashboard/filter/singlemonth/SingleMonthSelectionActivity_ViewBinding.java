/*
 * Binds the month screen's year label and list view from the window after the base binding has
 * handled its own views. unbind clears them and then hands off to the base.
 */
package com.soldedor.midasprincipal.schooldashboard.filter.singlemonth;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SingleMonthSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleMonthSelectionActivity target;

  @UiThread
  public SingleMonthSelectionActivity_ViewBinding(SingleMonthSelectionActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMonthSelectionActivity_ViewBinding(SingleMonthSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleMonthSelectionActivity target = this.target;
    // Calling unbind twice throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year = null;
    target.recycler_view = null;

    super.unbind();
  }
}
