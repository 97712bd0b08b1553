/*
 * Binds WebSuccessFragment's views from a given root view. The continue button gets a debouncing
 * listener that calls continueRegister, and the web view, error view, spinner and scroll view are
 * looked up by id and cast to their types. Only the two-argument constructor exists, so the caller
 * supplies the fragment's root view. unbind nulls the fragment's fields and detaches the button
 * listener, and it throws if run a second time.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class WebSuccessFragment_ViewBinding implements Unbinder {
  private WebSuccessFragment target;

  /**
   * Held only so unbind can remove the continue button's listener.
   */
  private View view2131362246;

  @UiThread
  public WebSuccessFragment_ViewBinding(final WebSuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    // findRequiredViewAsType throws if the id is absent or if the view found is not an instance of
    // the given class.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scontainer = Utils.findRequiredViewAsType(source, R.id.scontainer, "field 'scontainer'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast instead of clearing
    // twice.
    this.target = null;

    target.continue_register = null;
    target.myWebView = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.scontainer = null;

    view2131362246.setOnClickListener(null);
    view2131362246 = null;
  }
}
