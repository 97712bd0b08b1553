/*
 * Connects ParentProfile's thirteen view fields to views found by id under the source view, then
 * lets unbind null them all again. Six IconView rows hold mobile, email, username, date of birth,
 * gender and blood details, alongside a name text, two images and three buttons. Of the buttons,
 * only logout gets a click listener here, and it calls endActivity; change_pword and edit are
 * bound as fields only. unbind detaches that listener and may run only once, a second call
 * throwing IllegalStateException.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.IconView;

public class ParentProfile_ViewBinding implements Unbinder {
  private ParentProfile target;

  /**
   * Holds the logout view so unbind can remove its click listener.
   */
  private View view2131363628;

  @UiThread
  public ParentProfile_ViewBinding(final ParentProfile target, View source) {
    this.target = target;

    View view;
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", IconView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", IconView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", IconView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", IconView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", IconView.class);
    target.blood = Utils.findRequiredViewAsType(source, R.id.blood, "field 'blood'", IconView.class);
    // logout is bound both as a field and as the click source for endActivity, so the lookup
    // message names both.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'endActivity'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    view2131363628 = view;
    // Debounced so rapid repeated taps on logout do not call endActivity more than once in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endActivity();
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.edit_image = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'edit_image'", ImageView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", ImageView.class);
    target.change_pword = Utils.findRequiredViewAsType(source, R.id.change_pword, "field 'change_pword'", Button.class);
    // The field is named edit but the view id is edit_all; the error message uses the field name.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'edit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a repeated unbind throw above instead of
    // clearing twice.
    this.target = null;

    target.mobile = null;
    target.email = null;
    target.username = null;
    target.dob = null;
    target.gender = null;
    target.blood = null;
    target.logout = null;
    target.user_name = null;
    target.user_image = null;
    target.edit_image = null;
    target.edit_name = null;
    target.change_pword = null;
    target.edit = null;

    // The listener is removed so the held view no longer calls into the unbound target.
    view2131363628.setOnClickListener(null);
    view2131363628 = null;
  }
}
