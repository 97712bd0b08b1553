/*
 * Binds NameInputActivity's three labels, its continue button and its three input fields from the
 * given root view. It routes button clicks to continueRegister and releases every binding in
 * unbind. The one-argument form takes the window decor view as root.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class NameInputActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NameInputActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View view2131362246;

  @UiThread
  public NameInputActivity_ViewBinding(NameInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameInputActivity_ViewBinding(final NameInputActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type.
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    // Debounced, so rapid repeat taps trigger a single validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    // These are the inputs that the validator and the request read.
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
  }

  @Override
  public void unbind() {
    NameInputActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_error = null;
    target.footer = null;
    target.join_as = null;
    target.continue_register = null;
    target.fname = null;
    target.lname = null;
    target.email = null;

    // Detaching the listener stops the button from calling into a released activity.
    view2131362246.setOnClickListener(null);
    view2131362246 = null;

    super.unbind();
  }
}
