/*
 * Connects a rating row holder's fields to views in its inflated row and releases them again. The
 * constructor looks up six ids in the source view, and unbind sets those same fields to null and
 * can run only once.
 */
package com.soldedor.midasprincipal.midasstaff.pastevaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class PastEvaluationView_ViewBinding implements Unbinder {
  private PastEvaluationView target;

  @UiThread
  public PastEvaluationView_ViewBinding(PastEvaluationView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, and the
    // message names the field.
    target.feeds_description = Utils.findRequiredViewAsType(source, R.id.feeds_description, "field 'feeds_description'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.feeds_posted_time = Utils.findRequiredViewAsType(source, R.id.feeds_posted_time, "field 'feeds_posted_time'", TextView.class);
    target.feeds_image = Utils.findRequiredViewAsType(source, R.id.feeds_image, "field 'feeds_image'", ImageView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastEvaluationView target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeds_description = null;
    target.user_name = null;
    target.feeds_posted_time = null;
    target.feeds_image = null;
    target.user_image = null;
    target.rate = null;
  }
}
