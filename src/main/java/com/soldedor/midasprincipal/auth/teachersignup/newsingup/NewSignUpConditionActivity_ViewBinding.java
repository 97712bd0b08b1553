/*
 * Binds NewSignUpConditionActivity's footer from the given root view, or from the window decor
 * view in the one-argument form, and clears it in unbind.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class NewSignUpConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewSignUpConditionActivity target;

  @UiThread
  public NewSignUpConditionActivity_ViewBinding(NewSignUpConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSignUpConditionActivity_ViewBinding(NewSignUpConditionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the footer id is missing or the view is not a TextView.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSignUpConditionActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;

    super.unbind();
  }
}
