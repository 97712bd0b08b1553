/*
 * Connects a TermsOfUseActivity to its layout by finding its web view, error view, spinner and
 * scroll container by id and assigning them to the activity's fields. unbind nulls them again. The
 * single-argument constructor uses the window's decor view as the search root. Calling unbind a
 * second time throws.
 */
package com.soldedor.midasprincipal.auth.terms;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class TermsOfUseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TermsOfUseActivity target;

  @UiThread
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
    // The superclass binding runs before this class's own fields are assigned.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class fails here, with the quoted field name in the
    // message.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scontainer = Utils.findRequiredViewAsType(source, R.id.scontainer, "field 'scontainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    TermsOfUseActivity target = this.target;
    // The stored target is nulled on the first call, so any repeat lands in this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.scontainer = null;

    // This class's fields are released before the superclass's.
    super.unbind();
  }
}
