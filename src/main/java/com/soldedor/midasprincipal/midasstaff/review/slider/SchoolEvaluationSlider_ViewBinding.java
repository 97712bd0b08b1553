/*
 * Connects SchoolEvaluationSlider's view fields and back-button click to the inflated layout, and
 * disconnects them again. The constructor looks up every required view by id and casts it to the
 * field's type. It also attaches a click listener that calls goBack. unbind nulls those fields,
 * removes the listener, then lets the base binding clear its own part.
 */
package com.soldedor.midasprincipal.midasstaff.review.slider;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.slider.Slider;

public class SchoolEvaluationSlider_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolEvaluationSlider target;

  /**
   * Kept so unbind can remove the click listener from the same back-button view.
   */
  private View view7f0a066b;

  @UiThread
  public SchoolEvaluationSlider_ViewBinding(SchoolEvaluationSlider target) {
    // With no root view given, lookups start at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolEvaluationSlider_ViewBinding(final SchoolEvaluationSlider target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, so a layout change shows up at bind time.
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.slider_position = Utils.findRequiredViewAsType(source, R.id.slider_position, "field 'slider_position'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'goBack'");
    target.back = Utils.castView(view, R.id.img_back, "field 'back'", ImageView.class);
    view7f0a066b = view;
    // The debouncing listener forwards taps to target.goBack, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
  }

  @Override
  public void unbind() {
    SchoolEvaluationSlider target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_school = null;
    target.tv_location = null;
    target.slider_position = null;
    target.back = null;
    target.slider = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds on to it.
    view7f0a066b.setOnClickListener(null);
    view7f0a066b = null;

    super.unbind();
  }
}
