/*
 * Binds and releases the year TextView of one academic-year row; the field year is filled from the
 * view with id searchName.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class AcademicYearAdapter$AyearView_ViewBinding implements Unbinder {
  private AcademicYearAdapter.AyearView target;

  @UiThread
  public AcademicYearAdapter$AyearView_ViewBinding(AcademicYearAdapter.AyearView target,
      View source) {
    this.target = target;

    target.year = Utils.findRequiredViewAsType(source, R.id.searchName, "field 'year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicYearAdapter.AyearView target = this.target;
    // Clearing target before nulling the field makes a second unbind throw instead of passing
    // silently; overriding versions must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year = null;
  }
}
