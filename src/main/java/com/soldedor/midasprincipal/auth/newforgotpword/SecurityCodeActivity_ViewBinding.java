/*
 * Binds SecurityCodeActivity's view fields and click handlers to views found under a root view,
 * and clears them again in unbind. The next_menu, reset and resend views each get a debouncing
 * listener that calls resets, reset or reloadData, and those views are kept in fields so the
 * listeners can be detached later. Utils.findRequiredView throws when an id is missing from the
 * layout, and the quoted text names the field and method in that error.
 */
package com.soldedor.midasprincipal.auth.newforgotpword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SecurityCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecurityCodeActivity target;

  private View nextMenuView;
  private View resetView;
  private View resendView;

  @UiThread
  public SecurityCodeActivity_ViewBinding(SecurityCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCodeActivity_ViewBinding(final SecurityCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'resets'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuView = view;
    // The debouncing listener ignores a click that arrives right after one it has handled, so a
    // fast double tap calls resets once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resets();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    // Views with no click handler are only looked up and cast to their declared types.
    target.securitycode = Utils.findRequiredViewAsType(source, R.id.securitycode, "field 'securitycode'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'reloadData'");
    target.resend = Utils.castView(view, R.id.resend, "field 'resend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobileno'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityCodeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.reset = null;
    target.securitycode = null;
    target.txt_error = null;
    target.resend = null;
    target.mobileno = null;

    // Listeners are removed before the view references are dropped, since after nulling there
    // would be no handle left to detach them.
    nextMenuView.setOnClickListener(null);
    nextMenuView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    resendView.setOnClickListener(null);
    resendView = null;

    super.unbind();
  }
}
