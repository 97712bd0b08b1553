/*
 * Wires MobileNoPageActivity's views to its fields and routes clicks on three of them to its
 * handler methods. Views are looked up by id under a root view. The three clickable ones are kept
 * in fields so unbind can detach their listeners and drop every reference.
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

public class MobileNoPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MobileNoPageActivity target;

  /**
   * Holds the country view so unbind can remove its click listener.
   */
  private View view2131362250;

  /**
   * Holds the toolbar next item for listener removal in unbind.
   */
  private View view2131364818;

  /**
   * Holds the continue button for listener removal in unbind.
   */
  private View view2131362246;

  @UiThread
  public MobileNoPageActivity_ViewBinding(MobileNoPageActivity target) {
    // Without an explicit root, the window's decor view is used, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileNoPageActivity_ViewBinding(final MobileNoPageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'country'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", TextView.class);
    view2131362250 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives right after the
    // first, so a quick double tap starts one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.country();
      }
    });
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegister'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    view2131364818 = view;
    // Both this item and the continue button end in the same network check and validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegisters'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    // The mobile field is bound as an EditText. Its @NotEmpty rule is what the validator checks.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
  }

  @Override
  public void unbind() {
    MobileNoPageActivity target = this.target;
    // Calling unbind a second time fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.join_as = null;
    target.country = null;
    target.txt_error = null;
    target.footer = null;
    target.next = null;
    target.continue_register = null;
    target.mobile = null;

    // The listeners hold the target. Removing them, and nulling the fields, keeps the views from
    // keeping the activity alive.
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
    view2131364818.setOnClickListener(null);
    view2131364818 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;

    // The base binding unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
