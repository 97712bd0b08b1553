/*
 * Connects MarksFragment's view fields to views in a source view by id and routes clicks on the
 * save button to the fragment's save_btn method. Each lookup is required, so a missing view or one
 * of the wrong type throws during construction. unbind clears every field and the click listener
 * and may be called only once.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MarksFragment_ViewBinding implements Unbinder {
  private MarksFragment target;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view2131365132;

  @UiThread
  public MarksFragment_ViewBinding(final MarksFragment target, View source) {
    this.target = target;

    View view;
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.roll_no = Utils.findRequiredViewAsType(source, R.id.roll_no, "field 'roll_no'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.theory = Utils.findRequiredViewAsType(source, R.id.theory, "field 'theory'", EditText.class);
    target.practical = Utils.findRequiredViewAsType(source, R.id.practical, "field 'practical'", EditText.class);
    target.marks_container = Utils.findRequiredViewAsType(source, R.id.marks_container, "field 'marks_container'", LinearLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // One lookup serves both the field and the click listener, so they always refer to the same
    // button.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'save_btn'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view2131365132 = view;
    // The debouncing listener ignores rapid repeat clicks, which limits duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_name = null;
    target.roll_no = null;
    target.user_image = null;
    target.theory = null;
    target.practical = null;
    target.marks_container = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.save_btn = null;

    // Removing the listener stops the button from calling back into a fragment whose fields are
    // now null.
    view2131365132.setOnClickListener(null);
    view2131365132 = null;
  }
}
