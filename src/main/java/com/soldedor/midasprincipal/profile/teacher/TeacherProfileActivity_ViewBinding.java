/*
 * Connects each annotated field of TeacherProfileActivity to its view in the layout and routes
 * clicks on the close view to the activity's close method; unbind reverses all of this. Each
 * lookup fails with the quoted field description when the id is missing or the view has another
 * type, so a layout change surfaces as soon as binding runs. The close view is kept in its own
 * field so unbind can detach its listener.
 */
package com.soldedor.midasprincipal.profile.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TeacherProfileActivity_ViewBinding implements Unbinder {
  private TeacherProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener after the target's close field has been
   * nulled.
   */
  private View view2131362200;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // Binds against the window's decor view, so setContentView must already have run for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mteacher_image = Utils.findRequiredViewAsType(source, R.id.teacher_profile_image, "field 'mteacher_image'", ImageView.class);
    target.mteacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mteacher_name'", TextView.class);
    target.teacher_education = Utils.findRequiredViewAsType(source, R.id.teacher_education, "field 'teacher_education'", TextView.class);
    target.teacher_experience = Utils.findRequiredViewAsType(source, R.id.teacher_experience, "field 'teacher_experience'", TextView.class);
    target.teacher_current_school = Utils.findRequiredViewAsType(source, R.id.teacher_current_school, "field 'teacher_current_school'", TextView.class);
    target.teacher_subject = Utils.findRequiredViewAsType(source, R.id.teacher_subject, "field 'teacher_subject'", TextView.class);
    target.teacher_past_school1 = Utils.findRequiredViewAsType(source, R.id.teacher_past_school1, "field 'teacher_past_school1'", TextView.class);
    target.teacher_past_school2 = Utils.findRequiredViewAsType(source, R.id.teacher_past_school2, "field 'teacher_past_school2'", TextView.class);
    target.education_view = Utils.findRequiredViewAsType(source, R.id.education_view, "field 'education_view'", TextView.class);
    target.experience_view = Utils.findRequiredViewAsType(source, R.id.experience_view, "field 'experience_view'", TextView.class);
    target.subjects_view = Utils.findRequiredViewAsType(source, R.id.subjects_view, "field 'subjects_view'", TextView.class);
    target.schools_view = Utils.findRequiredViewAsType(source, R.id.schools_view, "field 'schools_view'", TextView.class);
    // Looked up as a plain View first, so the same object receives both the field assignment and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131362200 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next frame, so a
    // rapid double tap does not call close twice in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mteacher_image = null;
    target.mteacher_name = null;
    target.teacher_education = null;
    target.teacher_experience = null;
    target.teacher_current_school = null;
    target.teacher_subject = null;
    target.teacher_past_school1 = null;
    target.teacher_past_school2 = null;
    target.education_view = null;
    target.experience_view = null;
    target.subjects_view = null;
    target.schools_view = null;
    target.close = null;
    target.loading_spinner = null;

    // Detaching the listener stops the stored view from calling close on an activity whose
    // bindings are gone.
    view2131362200.setOnClickListener(null);
    view2131362200 = null;
  }
}
