/*
 * Looks up SubscriptionActivity's WebView, error view, spinner and scroll container by id and
 * assigns them to its fields, then clears them on unbind. Each lookup throws if the id is missing
 * or the view has another type, so the layout must contain all four. The one-argument constructor
 * searches from the window's decor view. unbind may run only once and releases the base binding
 * last.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SubscriptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubscriptionActivity target;

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target, View source) {
    super(target, source);

    this.target = target;

    // No click listeners are attached here, so unbind only needs to clear the four fields.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scontainer = Utils.findRequiredViewAsType(source, R.id.scontainer, "field 'scontainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.scontainer = null;

    super.unbind();
  }
}
