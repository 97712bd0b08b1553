/*
 * Fills ActiveSubjectView's two view fields from the given row view and nulls them on unbind.
 * There is no base binding, so unbind does nothing more.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ActiveSubjectView_ViewBinding implements Unbinder {
  private ActiveSubjectView target;

  @UiThread
  public ActiveSubjectView_ViewBinding(ActiveSubjectView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row or has the wrong
    // view type.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.img_course = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'img_course'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveSubjectView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course = null;
    target.img_course = null;
  }
}
