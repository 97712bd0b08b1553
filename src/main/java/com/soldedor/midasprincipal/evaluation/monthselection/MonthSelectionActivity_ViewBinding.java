/*
 * Binds the swiper, error view and recycler view of MonthSelectionActivity to their layout ids and
 * clears them again on unbind, after which the base class binding handles its own part.
 */
package com.soldedor.midasprincipal.evaluation.monthselection;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MonthSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthSelectionActivity target;

  @UiThread
  public MonthSelectionActivity_ViewBinding(MonthSelectionActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthSelectionActivity_ViewBinding(MonthSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when a view id is missing from the layout or has a different
    // type.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthSelectionActivity target = this.target;
    // Calling unbind a second time throws, since the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;

    super.unbind();
  }
}
