/*
 * Connects ChapterListingActivity's five @BindView fields to views in its layout, and clears them
 * again on unbind before the base binding releases its own views.
 */
package com.soldedor.midasprincipal.evaluation.chapterlisting;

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

public class ChapterListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChapterListingActivity target;

  @UiThread
  public ChapterListingActivity_ViewBinding(ChapterListingActivity target) {
    // The single-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterListingActivity_ViewBinding(ChapterListingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all five ids.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.ttl = Utils.findRequiredViewAsType(source, R.id.ttl, "field 'ttl'", TextView.class);
    target.chap_list_recycler_view = Utils.findRequiredViewAsType(source, R.id.chap_list_recycler_view, "field 'chap_list_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChapterListingActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;
    target.ttl = null;
    target.chap_list_recycler_view = null;

    super.unbind();
  }
}
