/*
 * Connects StudentRatingProfile's annotated fields and close handler to views in its layout. The
 * constructor finds each view by id under a root view, assigns it to the activity's field, and
 * gives the close view a click listener that calls close(). unbind() reverses this once: it clears
 * the fields and the listener so the views no longer reach the activity, and a second call throws.
 */
package com.soldedor.midasprincipal.creation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class StudentRatingProfile_ViewBinding extends BaseActivity_ViewBinding {
  private StudentRatingProfile target;

  /**
   * Kept only so unbind can remove the close view's listener.
   */
  private View view2131362200;

  @UiThread
  public StudentRatingProfile_ViewBinding(StudentRatingProfile target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentRatingProfile_ViewBinding(final StudentRatingProfile target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.student_profile_image = Utils.findRequiredViewAsType(source, R.id.student_profile_image, "field 'student_profile_image'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.averagerating = Utils.findRequiredViewAsType(source, R.id.averagerating, "field 'averagerating'", TextView.class);
    target.totalrating = Utils.findRequiredViewAsType(source, R.id.totalrating, "field 'totalrating'", TextView.class);
    target.class_rating = Utils.findRequiredViewAsType(source, R.id.class_rating, "field 'class_rating'", TextView.class);
    target.school_rating = Utils.findRequiredViewAsType(source, R.id.school_rating, "field 'school_rating'", TextView.class);
    target.all_rating = Utils.findRequiredViewAsType(source, R.id.all_rating, "field 'all_rating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131362200 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    StudentRatingProfile target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_profile_image = null;
    target.student_name = null;
    target.grade = null;
    target.school = null;
    target.averagerating = null;
    target.totalrating = null;
    target.class_rating = null;
    target.school_rating = null;
    target.all_rating = null;

    view2131362200.setOnClickListener(null);
    view2131362200 = null;

    super.unbind();
  }
}
