/*
 * Connects a ConditionOne instance to the views of its inflated layout. The constructor finds each
 * required view by id and stores it in the matching field of the target. It also attaches click
 * listeners to three views, which forward to continueRegister, terms and privacypolicy. Those
 * three views are kept here as well, so that unbind can detach their listeners later. unbind may
 * run once: afterwards the target's view fields are null, and a second call throws.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ConditionOne_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private ConditionOne target;

  /**
   * The continue_register view, kept so unbind can remove its click listener.
   */
  private View view2131362246;

  /**
   * The terms_condition view, kept so unbind can remove its click listener.
   */
  private View view2131365440;

  /**
   * The privacypolicy view, kept so unbind can remove its click listener.
   */
  private View view2131364987;

  @UiThread
  public ConditionOne_ViewBinding(final ConditionOne target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.eye_cpw = Utils.findRequiredViewAsType(source, R.id.pe_cpassword, "field 'eye_cpw'", ImageView.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
    target.pasword = Utils.findRequiredViewAsType(source, R.id.pasword, "field 'pasword'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.cpasword = Utils.findRequiredViewAsType(source, R.id.cpasword, "field 'cpasword'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    // A clickable view is looked up once and then cast, so the same instance receives both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not run
    // continueRegister twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.terms_condition, "field 'terms_condition' and method 'terms'");
    target.terms_condition = Utils.castView(view, R.id.terms_condition, "field 'terms_condition'", TextView.class);
    view2131365440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacypolicy, "field 'privacypolicy' and method 'privacypolicy'");
    target.privacypolicy = Utils.castView(view, R.id.privacypolicy, "field 'privacypolicy'", TextView.class);
    view2131364987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacypolicy();
      }
    });
    // The field chk_showPswd is bound to the id chk_sow; the error text uses the field's name, not
    // the id's.
    target.chk_showPswd = Utils.findRequiredViewAsType(source, R.id.chk_sow, "field 'chk_showPswd'", CheckBox.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionOne target = this.target;
    // Because this.target is cleared just below, any second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment with no references to views of a layout that is
    // being torn down.
    target.eye_new_pw = null;
    target.eye_cpw = null;
    target.fname = null;
    target.lname = null;
    target.pasword = null;
    target.email = null;
    target.cpasword = null;
    target.username = null;
    target.continue_register = null;
    target.txt_error = null;
    target.terms_condition = null;
    target.privacypolicy = null;
    target.chk_showPswd = null;
    target.titletext = null;
    target.join_as = null;

    // Removing each listener drops the anonymous listener's captured reference to the target.
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131365440.setOnClickListener(null);
    view2131365440 = null;
    view2131364987.setOnClickListener(null);
    view2131364987 = null;
  }
}
