/*
 * Binds the row holder's two text views and tick icon by id, throwing if any is missing or of
 * another type. unbind nulls them again and works once per binding.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class TaskSliderView_ViewBinding implements Unbinder {
  private TaskSliderView target;

  @UiThread
  public TaskSliderView_ViewBinding(TaskSliderView target, View source) {
    this.target = target;

    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.image_tick = Utils.findRequiredViewAsType(source, R.id.image_tick, "field 'image_tick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    TaskSliderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activity = null;
    target.tv_activity_name = null;
    target.image_tick = null;
  }
}
