/*
 * Binds the StudentProfile screen's views from a given root view into the target's fields, and
 * sends taps on the logout button to the target's endActivity method through a debouncing click
 * listener. The constructor looks up every id with Utils, which fails when a view is missing or
 * has the wrong type, so the layout must contain each id listed here. unbind reverses the work by
 * nulling every field and detaching the logout listener. It may run only once per binding, because
 * it clears the stored target.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.IconView;

public class StudentProfile_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; a null value marks a binding that has already been
   * cleared.
   */
  private StudentProfile target;

  /**
   * Holds the logout view itself so unbind can still detach its listener after target.logout has
   * been nulled.
   */
  private View view2131363628;

  @UiThread
  public StudentProfile_ViewBinding(StudentProfile target, View source) {
    this.target = target;

    View view;
    // The description string passed with each lookup appears in the error raised when the id is
    // absent or the cast fails.
    target.studentcodesection = Utils.findRequiredViewAsType(source, R.id.studentcodesection, "field 'studentcodesection'", CardView.class);
    target.detailsection = Utils.findRequiredViewAsType(source, R.id.detailsection, "field 'detailsection'", CardView.class);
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
    // The raw view is fetched first and cast separately, because the listener is attached to the
    // plain View while the field needs the Button type.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'endActivity'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    view2131363628 = view;
    // The debouncing listener ignores a repeated tap that arrives while the previous one is still
    // being handled, so endActivity is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endActivity();
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.edit_school = Utils.findRequiredViewAsType(source, R.id.edit_school, "field 'edit_school'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.edit_image = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'edit_image'", ImageView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.change_pword = Utils.findRequiredViewAsType(source, R.id.change_pword, "field 'change_pword'", Button.class);
    target.edit_all = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'edit_all'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfile target = this.target;
    // A second call fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentcodesection = null;
    target.detailsection = null;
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
    target.logout = null;
    target.user_name = null;
    target.edit_school = null;
    target.user_image = null;
    target.edit_image = null;
    target.edit_name = null;
    target.line = null;
    target.change_pword = null;
    target.edit_all = null;

    // The listener is removed through the stored view, since the target's logout field was already
    // cleared above.
    view2131363628.setOnClickListener(null);
    view2131363628 = null;
  }
}
