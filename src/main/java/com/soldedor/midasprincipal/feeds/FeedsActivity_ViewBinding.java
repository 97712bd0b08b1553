/*
 * Wires FeedsActivity's view fields and the post button to views found in a source view, and
 * clears them again. The constructor looks up each required view by id and assigns it to the
 * target's field. It then routes clicks on the post button to onPost. unbind nulls those fields,
 * detaches the click listener and then delegates to the base binding.
 */
package com.soldedor.midasprincipal.feeds;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class FeedsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedsActivity target;

  private View btnPostView;

  @UiThread
  public FeedsActivity_ViewBinding(FeedsActivity target) {
    // The window's decor view serves as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedsActivity_ViewBinding(final FeedsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A view that is absent or of another type makes the lookup throw, and the message names the
    // field.
    target.feeds_recycler_view = Utils.findRequiredViewAsType(source, R.id.feeds_recycler_view, "field 'feeds_recycler_view'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'onPost'");
    btnPostView = view;
    // The debouncing listener ignores repeat clicks that come too quickly, so a fast double tap
    // opens the post screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPost();
      }
    });
  }

  @Override
  public void unbind() {
    FeedsActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeds_recycler_view = null;
    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;

    // Removing the listener stops the button from holding a reference to the activity.
    btnPostView.setOnClickListener(null);
    btnPostView = null;

    super.unbind();
  }
}
