/*
 * Binds SummeryActivity's fields to the WebView, error view, spinner and card in its layout. A tap
 * on the error view calls loadData through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the source. unbind clears the fields and the listener, and
 * throws if called a second time.
 */
package com.soldedor.midasprincipal.eclass.summary;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SummeryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SummeryActivity target;

  /**
   * Kept so unbind can detach the click listener from the error view.
   */
  private View errorMsgView;

  @UiThread
  public SummeryActivity_ViewBinding(SummeryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummeryActivity_ViewBinding(final SummeryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.summery_txt = Utils.findRequiredViewAsType(source, R.id.summery_txt, "field 'summery_txt'", WebView.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    errorMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scontainer = Utils.findRequiredViewAsType(source, R.id.scontainer, "field 'scontainer'", CardView.class);
  }

  @Override
  public void unbind() {
    SummeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summery_txt = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.scontainer = null;

    // The listener is removed after the fields are nulled, using the saved view, so it still
    // reaches the error view.
    errorMsgView.setOnClickListener(null);
    errorMsgView = null;

    super.unbind();
  }
}
