/*
 * Binds SchoolNameFragment with Butter Knife. It finds the required setclass button, stores it in
 * the fragment's field and sends its debounced clicks to setclass. unbind clears the field, the
 * listener and the target, and a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherapp.myschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SchoolNameFragment_ViewBinding implements Unbinder {
  private SchoolNameFragment target;

  private View view2131365245;

  @UiThread
  public SchoolNameFragment_ViewBinding(final SchoolNameFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setclass, "field 'setclass' and method 'setclass'");
    // The same view is cast into the fragment field and also kept here, so unbind can remove its
    // listener.
    target.setclass = Utils.castView(view, R.id.setclass, "field 'setclass'", Button.class);
    view2131365245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNameFragment target = this.target;
    // A null target means unbind already ran, so the failure comes before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setclass = null;

    view2131365245.setOnClickListener(null);
    view2131365245 = null;
  }
}
