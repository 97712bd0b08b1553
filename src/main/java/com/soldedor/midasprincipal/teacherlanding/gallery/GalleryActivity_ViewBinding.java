/*
 * Connects GalleryActivity's annotated fields to views in its layout and routes taps on the add
 * button to addImage. Each lookup is required, so a missing id or a view of the wrong type fails
 * at bind time with the quoted field name in the message. unbind reverses this work and may run
 * only once.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class GalleryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GalleryActivity target;

  /**
   * Kept only so unbind can detach the click listener from the add button.
   */
  private View view2131361872;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorView'", ErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add button is found once and serves both the field and the click handler, which is why
    // the cast to its type is a separate step.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'addImage'");
    target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", FloatingActionButton.class);
    view2131361872 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two add
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pd = null;
    target.errorView = null;
    target.swiper = null;
    target.recyclerView = null;
    target.add_image = null;

    // Removing the listener drops its hold on the activity through the captured target.
    view2131361872.setOnClickListener(null);
    view2131361872 = null;

    super.unbind();
  }
}
