/*
 * Binds MarksActivity's slider, spinner, error view, dummy text and app bar to views found in the
 * given source, after the base class binds its own fields. unbind sets these fields to null and
 * then lets the base class unbind.
 */
package com.soldedor.midasprincipal.marks;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class MarksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksActivity target;

  @UiThread
  public MarksActivity_ViewBinding(MarksActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksActivity_ViewBinding(MarksActivity target, View source) {
    // Base bindings run first, so BaseActivity's fields are bound before these.
    super(target, source);
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarksActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.loading_spinner = null;
    target.error_msg = null;
    target.dummy = null;
    target.app_bar = null;

    // The base class unbinds its own fields last.
    super.unbind();
  }
}
