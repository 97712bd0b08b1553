/*
 * Connects the WebView, error view and spinner fields of a WebReferenceActivity to its layout, on
 * top of the bindings its base class makes. unbind clears these three fields and then hands over
 * to the base class.
 */
package com.soldedor.midasprincipal.eclass.reference;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class WebReferenceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebReferenceActivity target;

  @UiThread
  public WebReferenceActivity_ViewBinding(WebReferenceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebReferenceActivity_ViewBinding(WebReferenceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebReferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // Runs after this class's own fields are cleared, so the base bindings are released last.
    super.unbind();
  }
}
