/*
 * Wires ChangePasswordStudentActivity to its layout. The two-argument constructor finds each
 * required view by id under source, casts it to the field's type, stores it in the activity, and
 * then hooks the send button to btn_send(). unbind() reverses this by nulling every field and the
 * button's listener before handing on to the base binding.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class ChangePasswordStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordStudentActivity target;

  /**
   * Keeps the send button itself, so unbind can still detach its listener after the activity's
   * btn_send field has been cleared.
   */
  private View view7f090033;

  @UiThread
  public ChangePasswordStudentActivity_ViewBinding(ChangePasswordStudentActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordStudentActivity_ViewBinding(final ChangePasswordStudentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.oldpassword = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'oldpassword'", EditText.class);
    target.newpassword = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
    target.repassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'repassword'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.chk_sow = Utils.findRequiredViewAsType(source, R.id.chk_sow, "field 'chk_sow'", CheckBox.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'btn_send'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view7f090033 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts one btn_send()
    // call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_send();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordStudentActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldpassword = null;
    target.newpassword = null;
    target.repassword = null;
    target.txt_error = null;
    target.chk_sow = null;
    target.loading_spinner = null;
    target.btn_send = null;

    view7f090033.setOnClickListener(null);
    view7f090033 = null;

    super.unbind();
  }
}
