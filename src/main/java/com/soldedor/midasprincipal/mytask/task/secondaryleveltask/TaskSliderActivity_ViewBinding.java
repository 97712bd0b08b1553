/*
 * Connects TaskSliderActivity's annotated view fields and its back button to the inflated layout,
 * and later releases them. The constructor looks up each view by id and wires img_back to goBack;
 * unbind reverses that work and may run only once.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class TaskSliderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskSliderActivity target;

  private View imgBackView;

  @UiThread
  public TaskSliderActivity_ViewBinding(TaskSliderActivity target) {
    // Without an explicit root view, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSliderActivity_ViewBinding(final TaskSliderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_chapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'goBack'");
    imgBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not call goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TaskSliderActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.progress = null;
    target.error_view = null;
    target.tv_subject = null;
    target.tv_chapter = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    super.unbind();
  }
}
