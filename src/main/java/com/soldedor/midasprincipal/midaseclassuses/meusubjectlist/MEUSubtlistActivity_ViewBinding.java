/*
 * Binds the activity's subtitle, swipe layout, error view and list by id, after the
 * BaseActivity_ViewBinding superclass binds its own fields. unbind nulls these four fields and
 * then hands over to the superclass.
 */
package com.soldedor.midasprincipal.midaseclassuses.meusubjectlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MEUSubtlistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MEUSubtlistActivity target;

  @UiThread
  public MEUSubtlistActivity_ViewBinding(MEUSubtlistActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MEUSubtlistActivity_ViewBinding(MEUSubtlistActivity target, View source) {
    // The superclass binds first, so its fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    // Each lookup throws if the id is missing or the type differs, so a layout that lacks one of
    // these views fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MEUSubtlistActivity target = this.target;
    // A second unbind throws. The target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;

    // The superclass cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
