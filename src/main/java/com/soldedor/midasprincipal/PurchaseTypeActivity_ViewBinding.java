/*
 * Binds the error text, voucher input and send button of a PurchaseTypeActivity, and sends
 * debounced button taps to shop_voucher. The base activity binding is constructed first and
 * unbound last, wrapping these bindings. The one-argument form binds against the window's decor
 * view, and unbind can succeed only once.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class PurchaseTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PurchaseTypeActivity target;

  private View btnSendView;

  @UiThread
  public PurchaseTypeActivity_ViewBinding(PurchaseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseTypeActivity_ViewBinding(final PurchaseTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.voucher = Utils.findRequiredViewAsType(source, R.id.voucher, "field 'voucher'", EditText.class);
    // A single lookup feeds both the btn_send field and the shop_voucher click, so the view is
    // cast only for the field.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'shop_voucher'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shop_voucher();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseTypeActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_error = null;
    target.voucher = null;
    target.btn_send = null;

    // Detaching the listener means a late tap can no longer call shop_voucher on an unbound
    // activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;

    super.unbind();
  }
}
