/*
 * Wires NameInputActivity's views to its fields and routes clicks on the toolbar next item and the
 * continue button to its two handlers. Views are looked up by id under a root view. The two
 * clickable views are kept so unbind can detach their listeners and clear every reference.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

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
   * Holds the toolbar next item so unbind can remove its listener.
   */
  private View view2131364818;

  /**
   * Holds the continue button so unbind can remove its listener.
   */
  private View view2131362246;

  @UiThread
  public NameInputActivity_ViewBinding(NameInputActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameInputActivity_ViewBinding(final NameInputActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id. The string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegister'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    view2131364818 = view;
    // Butter Knife's debouncing listener drops a click that comes right after another, so a quick
    // double tap validates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegisters'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    // The three text fields are bound plainly. The validator reads the name fields through their
    // @NotEmpty rules.
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
  }

  @Override
  public void unbind() {
    NameInputActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.txt_error = null;
    target.footer = null;
    target.join_as = null;
    target.continue_register = null;
    target.fname = null;
    target.lname = null;
    target.email = null;

    // Removing the listeners, which hold the target, and nulling the fields lets the activity be
    // released.
    view2131364818.setOnClickListener(null);
    view2131364818 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;

    // The base binding is unbound last, after this class clears its own fields.
    super.unbind();
  }
}
