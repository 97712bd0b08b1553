/*
 * Binds the views of a StudentProfile screen to its fields through Butter Knife. The constructor
 * looks up each required view by id in the source view and assigns it to the target, and unbind
 * later clears the same fields. The suspend button is also kept in a private field so that its
 * click listener, which forwards clicks to onTest, can be removed on unbind. Construction is
 * marked for the UI thread. unbind may run only once per instance, because the second call finds
 * target null and throws.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.IconView;

public class StudentProfile_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; a null value afterwards marks the binding as cleared.
   */
  private StudentProfile target;

  /**
   * Kept apart from target.btn_suspend so that unbind can still detach the click listener after
   * the target's fields are nulled.
   */
  private View btnSuspendView;

  @UiThread
  public StudentProfile_ViewBinding(final StudentProfile target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.studentname = Utils.findRequiredViewAsType(source, R.id.studentname, "field 'studentname'", IconView.class);
    target.roll = Utils.findRequiredViewAsType(source, R.id.roll, "field 'roll'", IconView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", IconView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", IconView.class);
    target.guardianname = Utils.findRequiredViewAsType(source, R.id.guardianname, "field 'guardianname'", IconView.class);
    target.guardianmobile = Utils.findRequiredViewAsType(source, R.id.guardianmobile, "field 'guardianmobile'", IconView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.edit_image = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'edit_image'", ImageView.class);
    // The edit field is bound to the edit_all id, so here the field name and the id differ.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'edit'", Button.class);
    target.student_name_txt = Utils.findRequiredViewAsType(source, R.id.student_name_txt, "field 'student_name_txt'", TextView.class);
    target.profile_container = Utils.findRequiredViewAsType(source, R.id.profile_container, "field 'profile_container'", LinearLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // Found as a plain View first because the same view serves both the btn_suspend field and the
    // onTest click handler, as the description text says.
    view = Utils.findRequiredView(source, R.id.btn_suspend, "field 'btn_suspend' and method 'onTest'");
    target.btn_suspend = Utils.castView(view, R.id.btn_suspend, "field 'btn_suspend'", Button.class);
    btnSuspendView = view;
    // The debouncing listener ignores a click that follows too quickly after an earlier one, so
    // onTest is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTest();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the view fields can still be cleared
    // after the binding is marked as cleared.
    StudentProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentname = null;
    target.roll = null;
    target.gender = null;
    target.dob = null;
    target.guardianname = null;
    target.guardianmobile = null;
    target.user_image = null;
    target.edit_image = null;
    target.edit = null;
    target.student_name_txt = null;
    target.profile_container = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.btn_suspend = null;
    target.spinner = null;

    // Removes the onTest listener so the button no longer holds a reference back to the target.
    btnSuspendView.setOnClickListener(null);
    btnSuspendView = null;
  }
}
