/*
 * Wires the four views of the voucher purchase screen into fields of VoucherPurchaseInfoActivity
 * and clears them again. The constructor runs the base binding first, then looks up each view by
 * id under the given root. unbind reverses this and may be called only once.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class VoucherPurchaseInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VoucherPurchaseInfoActivity target;

  @UiThread
  public VoucherPurchaseInfoActivity_ViewBinding(VoucherPurchaseInfoActivity target) {
    // With no root given, the window's decor view is the search root, so the activity's content
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherPurchaseInfoActivity_ViewBinding(VoucherPurchaseInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // WebView, so a layout change fails as soon as the screen binds.
    target.voucher_purchase_view = Utils.findRequiredViewAsType(source, R.id.voucher_purchase_view, "field 'voucher_purchase_view'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scontainer = Utils.findRequiredViewAsType(source, R.id.scontainer, "field 'scontainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    VoucherPurchaseInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucher_purchase_view = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.scontainer = null;

    super.unbind();
  }
}
