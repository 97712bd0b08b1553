/*
 * Binds LocationConfirmActivity's views and its two click handlers to views found under a root
 * view, and releases them in unbind. The next_menu view calls continueRegisters and the
 * continue_register button calls continueRegister, both through debouncing listeners, and those
 * two views are kept in fields so unbind can detach the listeners. The remaining views are only
 * looked up and cast to their declared types. A missing id or a view of the wrong type makes the
 * lookup throw, with the quoted description naming the field.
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

public class LocationConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LocationConfirmActivity target;

  private View nextMenuView;
  private View continueRegisterView;

  @UiThread
  public LocationConfirmActivity_ViewBinding(LocationConfirmActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationConfirmActivity_ViewBinding(final LocationConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegisters'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuView = view;
    // Debouncing stops a quick double tap from starting two trackorg requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.schooladdress = Utils.findRequiredViewAsType(source, R.id.schooladdress, "field 'schooladdress'", TextView.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterView = view;
    // Both click targets end in requestTrack, so the button and the menu item behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.join_midas_as = Utils.findRequiredViewAsType(source, R.id.join_midas_as, "field 'join_midas_as'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
  }

  @Override
  public void unbind() {
    LocationConfirmActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.district = null;
    target.school = null;
    target.schooladdress = null;
    target.txt_error = null;
    target.footer = null;
    target.continue_register = null;
    target.join_midas_as = null;
    target.mobile = null;

    // Listeners are cleared before the view references are dropped, since after nulling there
    // would be no handle left to detach them.
    nextMenuView.setOnClickListener(null);
    nextMenuView = null;
    continueRegisterView.setOnClickListener(null);
    continueRegisterView = null;

    super.unbind();
  }
}
