/*
 * Binds SplashActivity's progress bar, school layout, school image and school name by id, and
 * clears them on unbind. Each lookup fails if its view is missing or of another type. The
 * single-argument constructor binds from the window's decor view. Only the first unbind succeeds;
 * after it the target is gone, and another call throws IllegalStateException.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layout_school = Utils.findRequiredViewAsType(source, R.id.layout_school, "field 'layout_school'", RelativeLayout.class);
    target.img_school = Utils.findRequiredViewAsType(source, R.id.img_school, "field 'img_school'", ImageView.class);
    target.name_school = Utils.findRequiredViewAsType(source, R.id.name_school, "field 'name_school'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no bound views after unbinding.
    target.progress = null;
    target.layout_school = null;
    target.img_school = null;
    target.name_school = null;
  }
}
