/*
 * Connects ViewProfileImage's four annotated view fields and its close handler to the layout. The
 * constructor does the lookups and adds a click listener; unbind clears the fields and the
 * listener, and it can run only once.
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

public class ViewProfileImage_ViewBinding extends BaseActivity_ViewBinding {
  private ViewProfileImage target;

  /**
   * Holds the close view so unbind can detach its listener.
   */
  private View view2131362200;

  @UiThread
  public ViewProfileImage_ViewBinding(ViewProfileImage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewProfileImage_ViewBinding(final ViewProfileImage target, View source) {
    // Base-class bindings are made first.
    super(target, source);

    this.target = target;

    View view;
    target.student_profile_image = Utils.findRequiredViewAsType(source, R.id.student_profile_image, "field 'student_profile_image'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131362200 = view;
    // Clicks on the close view are debounced and forwarded to close(), which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ViewProfileImage target = this.target;
    // Throws on a second call, since the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_profile_image = null;
    target.student_name = null;
    target.grade = null;
    target.school = null;

    // Removing the listener drops its reference to target.
    view2131362200.setOnClickListener(null);
    view2131362200 = null;

    super.unbind();
  }
}
