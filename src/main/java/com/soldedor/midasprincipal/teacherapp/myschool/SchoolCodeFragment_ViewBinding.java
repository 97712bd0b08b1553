/*
 * Binds SchoolCodeFragment with Butter Knife. It looks up submit, schoolcode and txt_error in the
 * source view and assigns them to the fragment's fields. A missing view, or one of the wrong type,
 * fails inside Utils. Debounced submit clicks are sent to the fragment's submit method. unbind
 * nulls the three fields, removes the listener and throws IllegalStateException if called twice.
 */
package com.soldedor.midasprincipal.teacherapp.myschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SchoolCodeFragment_ViewBinding implements Unbinder {
  private SchoolCodeFragment target;

  private View view2131365366;

  @UiThread
  public SchoolCodeFragment_ViewBinding(final SchoolCodeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    // The submit view is both cast into the fragment's field and kept here, so its listener can be
    // cleared in unbind.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131365366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.schoolcode = Utils.findRequiredViewAsType(source, R.id.schoolcode, "field 'schoolcode'", EditText.class);
    target.txt_error = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txt_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after the stored target has been nulled
    // as the "unbound" marker.
    SchoolCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.schoolcode = null;
    target.txt_error = null;

    // Removing the listener stops later clicks from reaching a fragment that is no longer bound.
    view2131365366.setOnClickListener(null);
    view2131365366 = null;
  }
}
