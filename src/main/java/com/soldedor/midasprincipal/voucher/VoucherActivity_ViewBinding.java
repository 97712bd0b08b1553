/*
 * Connects VoucherActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity. For the four clickable views it also installs a debouncing listener that calls the
 * matching activity method. unbind reverses this once: it clears the activity's fields and the
 * listeners, then lets the base binding do its own cleanup.
 */
package com.soldedor.midasprincipal.voucher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class VoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VoucherActivity target;

  private View continueRegistersView;

  private View resendView;

  private View continueRegisterView;

  private View skipView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * binding.
   */
  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method,
    // so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegisters'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    // Kept so that unbind can detach the listener; the other clickable views are held the same
    // way.
    continueRegistersView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.titlemsg = Utils.findRequiredViewAsType(source, R.id.titlemsg, "field 'titlemsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voucher_again, "field 'voucher_again' and method 'resend'");
    target.voucher_again = Utils.castView(view, R.id.voucher_again, "field 'voucher_again'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'skip'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", Button.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    target.voucher = Utils.findRequiredViewAsType(source, R.id.voucher, "field 'voucher'", EditText.class);
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.txt_error = null;
    target.footer = null;
    target.titlemsg = null;
    target.voucher_again = null;
    target.continue_register = null;
    target.skip = null;
    target.voucher = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through the final target parameter.
    continueRegistersView.setOnClickListener(null);
    continueRegistersView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    continueRegisterView.setOnClickListener(null);
    continueRegisterView = null;
    skipView.setOnClickListener(null);
    skipView = null;

    super.unbind();
  }
}
