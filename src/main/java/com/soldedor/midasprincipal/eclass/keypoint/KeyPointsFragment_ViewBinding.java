/*
 * Binds a KeyPointsFragment's error text, spinner and RecyclerView from the given root, and sends
 * debounced taps on the error text to loadData. unbind clears the three fields and the listener,
 * and throws if it is called a second time.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class KeyPointsFragment_ViewBinding implements Unbinder {
  private KeyPointsFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the error view.
   */
  private View view7f0b022b;

  @UiThread
  public KeyPointsFragment_ViewBinding(final KeyPointsFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because it serves both as the error_msg field and as the
    // click target for loadData.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view7f0b022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyPointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.loading_spinner = null;
    target.mlistView = null;

    view7f0b022b.setOnClickListener(null);
    view7f0b022b = null;
  }
}
