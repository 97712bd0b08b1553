/*
 * Connects WebSuccessActivity's fields to its layout's button, WebView, error view, spinner and
 * scroll container. It routes taps on the continue button to continueRegister(). Each lookup
 * requires the view to exist with the given type. unbind() nulls all fields and detaches the
 * listener, and throws if the bindings were already cleared.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class WebSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebSuccessActivity target;

  private View continue_registerView;

  @UiThread
  public WebSuccessActivity_ViewBinding(WebSuccessActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSuccessActivity_ViewBinding(final WebSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view feeds both the continue_register field and its click listener. It is kept so
    // unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continue_registerView = view;
    // Taps in quick succession are debounced, so continueRegister() starts the landing activity
    // once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    // These views are read by the loading-state methods, so all four must be present in
    // activity_congrats.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scontainer = Utils.findRequiredViewAsType(source, R.id.scontainer, "field 'scontainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WebSuccessActivity target = this.target;
    // target is null only after a previous unbind(), so a repeat call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continue_register = null;
    target.myWebView = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.scontainer = null;

    // Detaching the listener removes its reference to the activity.
    continue_registerView.setOnClickListener(null);
    continue_registerView = null;

    super.unbind();
  }
}
