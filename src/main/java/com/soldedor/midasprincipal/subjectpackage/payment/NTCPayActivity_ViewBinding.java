/*
 * Binds NTCPayActivity's number field, continue button and error text into its fields, and makes
 * taps on the button call continues, which starts validation. unbind clears the three fields,
 * removes the button's listener and may be called only once per binding.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class NTCPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NTCPayActivity target;

  private View continuesView;

  @UiThread
  public NTCPayActivity_ViewBinding(NTCPayActivity target) {
    // With only the activity given, its window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NTCPayActivity_ViewBinding(final NTCPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    // The button is both a field and a click target, so it is also kept in continuesView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.continues, "field 'continues' and method 'continues'");
    target.continues = Utils.castView(view, R.id.continues, "field 'continues'", Button.class);
    continuesView = view;
    // Debouncing stops a fast double tap from starting validation, and so the OTP request, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continues();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
  }

  @Override
  public void unbind() {
    NTCPayActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.continues = null;
    target.txt_error = null;

    // Removing the listener drops its hold on the activity before the view reference is cleared.
    continuesView.setOnClickListener(null);
    continuesView = null;

    super.unbind();
  }
}
