/*
 * Connects VoucherSuccess's continue button and message view to the layout. The button is found,
 * cast and given a debouncing listener that calls continueRegister, and the text view is stored in
 * webcontent. unbind may run only once: it clears both fields and the listener before the base
 * binding's own cleanup.
 */
package com.soldedor.midasprincipal.voucher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class VoucherSuccess_ViewBinding extends BaseActivity_ViewBinding {
  private VoucherSuccess target;

  private View continueRegisterView;

  @UiThread
  public VoucherSuccess_ViewBinding(VoucherSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherSuccess_ViewBinding(final VoucherSuccess target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    // Held so that unbind can remove the listener, which would otherwise keep the activity
    // reachable through target.
    continueRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", TextView.class);
  }

  @Override
  public void unbind() {
    VoucherSuccess target = this.target;
    // Guards against a second unbind after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continue_register = null;
    target.webcontent = null;

    continueRegisterView.setOnClickListener(null);
    continueRegisterView = null;

    super.unbind();
  }
}
