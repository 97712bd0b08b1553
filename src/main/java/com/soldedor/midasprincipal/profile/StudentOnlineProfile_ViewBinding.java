/*
 * Connects StudentOnlineProfile's twenty-two view fields to views found by id under the source
 * view, and wires two click handlers. Fifteen IconView rows hold personal, parent, student-code,
 * district, school and class details, alongside a name text, two images, a spinner, a scroll view
 * and two cards. A tap on the error_msg text calls getChildProfile, and a tap on the request_pword
 * view calls request_pword; that second view is not stored in any field. unbind nulls every field,
 * detaches both listeners and may run only once, a second call throwing IllegalStateException.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.IconView;

public class StudentOnlineProfile_ViewBinding implements Unbinder {
  private StudentOnlineProfile target;

  /**
   * Holds the error_msg view so unbind can remove the listener that calls getChildProfile.
   */
  private View view2131362416;

  /**
   * Holds the request_pword view; this is its only reference here, since the target has no field
   * for it.
   */
  private View view2131365084;

  @UiThread
  public StudentOnlineProfile_ViewBinding(final StudentOnlineProfile target, View source) {
    this.target = target;

    View view;
    target.parentsection = Utils.findRequiredViewAsType(source, R.id.parentsection, "field 'parentsection'", CardView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", IconView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", IconView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", IconView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", IconView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", IconView.class);
    target.blood = Utils.findRequiredViewAsType(source, R.id.blood, "field 'blood'", IconView.class);
    target.parentname = Utils.findRequiredViewAsType(source, R.id.parentname, "field 'parentname'", IconView.class);
    target.parentmob = Utils.findRequiredViewAsType(source, R.id.parentmob, "field 'parentmob'", IconView.class);
    target.studentcode = Utils.findRequiredViewAsType(source, R.id.studentcode, "field 'studentcode'", IconView.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", IconView.class);
    target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", IconView.class);
    target.schooladdress = Utils.findRequiredViewAsType(source, R.id.schooladdress, "field 'schooladdress'", IconView.class);
    target.classname = Utils.findRequiredViewAsType(source, R.id.classname, "field 'classname'", IconView.class);
    target.classcode = Utils.findRequiredViewAsType(source, R.id.classcode, "field 'classcode'", IconView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // error_msg is both a field and a click source, so a tap on the error text calls
    // getChildProfile.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'getChildProfile'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    // Debounced so rapid repeated taps on the error text do not call getChildProfile more than
    // once in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getChildProfile();
      }
    });
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.edit_image = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'edit_image'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.request_pword_block = Utils.findRequiredViewAsType(source, R.id.request_pword_block, "field 'request_pword_block'", CardView.class);
    // request_pword is looked up only for its click; the message names just the method because no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.request_pword, "method 'request_pword'");
    view2131365084 = view;
    // Debounced the same way, so a double tap calls request_pword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.request_pword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOnlineProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.parentsection = null;
    target.mobile = null;
    target.email = null;
    target.username = null;
    target.dob = null;
    target.gender = null;
    target.blood = null;
    target.parentname = null;
    target.parentmob = null;
    target.studentcode = null;
    target.district = null;
    target.schoolname = null;
    target.schooladdress = null;
    target.classname = null;
    target.classcode = null;
    target.user_name = null;
    target.error_msg = null;
    target.user_image = null;
    target.edit_image = null;
    target.loading_spinner = null;
    target.scroll_view = null;
    target.request_pword_block = null;

    // Both listeners are removed before their views are dropped, so neither view calls back into
    // the unbound target.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131365084.setOnClickListener(null);
    view2131365084 = null;
  }
}
