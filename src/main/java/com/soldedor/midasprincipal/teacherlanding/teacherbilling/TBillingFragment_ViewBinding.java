/*
 * Binds a TBillingFragment to its layout by finding the progress bar, error view and slider under
 * the source view and storing them in the fragment's fields. It also sends clicks on the error
 * view to the fragment's error_view() method through a debouncing listener. unbind() undoes all of
 * this and may run only once, because a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class TBillingFragment_ViewBinding implements Unbinder {
  private TBillingFragment target;

  /**
   * Holds the error view separately so unbind can still detach its click listener after the
   * fragment's own field has been nulled.
   */
  private View view2131362419;

  @UiThread
  public TBillingFragment_ViewBinding(final TBillingFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The view is looked up once as a plain View, so the same instance is used for both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'error_view'");
    target.error_view = Utils.castView(view, R.id.error_view, "field 'error_view'", ErrorView.class);
    view2131362419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_view();
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBillingFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail fast here instead of
    // touching the fragment a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.error_view = null;
    target.slider = null;

    view2131362419.setOnClickListener(null);
    view2131362419 = null;
  }
}
