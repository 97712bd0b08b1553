/*
 * Looks up the activity's subtitle, swiper, error view, recycler view and progress bar by view id,
 * and stores them into its fields. unbind nulls those fields.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MEUChaplistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MEUChaplistActivity target;

  @UiThread
  public MEUChaplistActivity_ViewBinding(MEUChaplistActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MEUChaplistActivity_ViewBinding(MEUChaplistActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type. The quoted field name identifies the field in that failure.
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MEUChaplistActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;
    target.progressBar = null;

    // This class clears its own fields first, then lets the base binding release the views it
    // bound.
    super.unbind();
  }
}
