/*
 * Connects ProfileFragment's view fields to views found under a given root view, sends clicks on
 * the logout button to the fragment's endActivity, and undoes both in unbind. The constructor
 * looks up each view by id and checks its type, so a missing or wrongly typed view fails when
 * binding happens rather than on first use. unbind may run only once; afterwards every bound field
 * on the fragment is null and the logout listener is removed.
 */
package com.soldedor.midasprincipal.teacherlanding.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.IconView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value here means the bindings were already
   * cleared.
   */
  private ProfileFragment target;

  /**
   * Holds on to the logout view so unbind can detach its click listener after the fragment's
   * logout field has been nulled.
   */
  private View view2131363628;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.fab_done = Utils.findRequiredViewAsType(source, R.id.fab_done, "field 'fab_done'", FloatingActionButton.class);
    target.fab_cancel = Utils.findRequiredViewAsType(source, R.id.fab_cancel, "field 'fab_cancel'", FloatingActionButton.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", IconView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", IconView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", IconView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", IconView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", IconView.class);
    target.blood = Utils.findRequiredViewAsType(source, R.id.blood, "field 'blood'", IconView.class);
    // Fetched as a plain View because the same view feeds both the logout field and the click
    // handler; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'endActivity'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    view2131363628 = view;
    // The debouncing listener ignores further taps that arrive in quick succession, so a burst of
    // taps on logout reaches endActivity once.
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
    // The field is named edit but is bound to the view with id edit_all.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'edit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so a second unbind finds null and throws
    // instead of clearing twice.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab_done = null;
    target.fab_cancel = null;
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

    // Removing the listener drops the anonymous listener's hold on the fragment.
    view2131363628.setOnClickListener(null);
    view2131363628 = null;
  }
}
