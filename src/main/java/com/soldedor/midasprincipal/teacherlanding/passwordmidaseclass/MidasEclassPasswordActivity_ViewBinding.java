/*
 * Binding for the password form. After the base binding runs, the constructor assigns the voucher
 * EditText, the four serial EditTexts and the five detail EditTexts from the given root. It also
 * attaches a debouncing click listener to the generate button that calls generatePassword. The
 * button is kept in a field, so unbind can remove that listener after nulling the text fields and
 * before delegating to the base class.
 */
package com.soldedor.midasprincipal.teacherlanding.passwordmidaseclass;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class MidasEclassPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MidasEclassPasswordActivity target;

  /**
   * Holds the generate button so unbind can detach the listener set on it.
   */
  private View view2131362043;

  @UiThread
  public MidasEclassPasswordActivity_ViewBinding(MidasEclassPasswordActivity target) {
    // With no root given, the decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MidasEclassPasswordActivity_ViewBinding(final MidasEclassPasswordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_voucher = Utils.findRequiredViewAsType(source, R.id.et_voucher, "field 'et_voucher'", EditText.class);
    target.et_serial1 = Utils.findRequiredViewAsType(source, R.id.et_serial1, "field 'et_serial1'", EditText.class);
    target.et_serial2 = Utils.findRequiredViewAsType(source, R.id.et_serial2, "field 'et_serial2'", EditText.class);
    target.et_serial3 = Utils.findRequiredViewAsType(source, R.id.et_serial3, "field 'et_serial3'", EditText.class);
    target.et_serial4 = Utils.findRequiredViewAsType(source, R.id.et_serial4, "field 'et_serial4'", EditText.class);
    target.et_schoolname = Utils.findRequiredViewAsType(source, R.id.et_schoolname, "field 'et_schoolname'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_lname = Utils.findRequiredViewAsType(source, R.id.et_lname, "field 'et_lname'", EditText.class);
    target.et_schooladdress = Utils.findRequiredViewAsType(source, R.id.et_schooladdress, "field 'et_schooladdress'", EditText.class);
    target.et_schoolemail = Utils.findRequiredViewAsType(source, R.id.et_schoolemail, "field 'et_schoolemail'", EditText.class);
    // findRequiredView throws if the button id is absent, and its message names generatePassword
    // as the method that needs the view.
    view = Utils.findRequiredView(source, R.id.btn_generate, "method 'generatePassword'");
    view2131362043 = view;
    // The debouncing listener ignores further clicks until the main thread has run its pending
    // messages, so a fast double tap calls generatePassword only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generatePassword();
      }
    });
  }

  @Override
  public void unbind() {
    MidasEclassPasswordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_voucher = null;
    target.et_serial1 = null;
    target.et_serial2 = null;
    target.et_serial3 = null;
    target.et_serial4 = null;
    target.et_schoolname = null;
    target.et_name = null;
    target.et_lname = null;
    target.et_schooladdress = null;
    target.et_schoolemail = null;

    // Removing the listener drops the button's reference to the listener, which captures the
    // activity.
    view2131362043.setOnClickListener(null);
    view2131362043 = null;

    super.unbind();
  }
}
