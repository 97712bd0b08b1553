/*
 * Connects the six registration views from the layout to the activity's fields and routes clicks
 * on the country label, the Next text and the continue button to country, continueRegister and
 * continueRegisters. Each clickable view is kept in a field so unbind can detach its listener.
 * unbind clears the fields, removes the three listeners and refuses a second call. Lookups fail at
 * once when a view is missing or has the wrong type.
 */
package com.soldedor.midasprincipal.auth.countrycodemobileno;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class CountryCodeMobileNoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CountryCodeMobileNoActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners: view2131362250 is the country
   * label, view2131364818 the Next text and view2131362246 the continue button.
   */
  private View view2131362250;

  private View view2131364818;

  private View view2131362246;

  @UiThread
  public CountryCodeMobileNoActivity_ViewBinding(CountryCodeMobileNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeMobileNoActivity_ViewBinding(final CountryCodeMobileNoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.join_as = Utils.findRequiredViewAsType(source, R.id.join_as, "field 'join_as'", TextView.class);
    // Looked up as a plain view first, since it serves both as a click source and, cast to
    // TextView, as the field.
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'country'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", TextView.class);
    view2131362250 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts one picker or one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.country();
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegister'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    view2131364818 = view;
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
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
  }

  @Override
  public void unbind() {
    CountryCodeMobileNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.join_as = null;
    target.country = null;
    target.footer = null;
    target.next = null;
    target.continue_register = null;
    target.mobile = null;

    // Listeners are removed so the views no longer reach the activity after unbinding.
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
    view2131364818.setOnClickListener(null);
    view2131364818 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;

    super.unbind();
  }
}
