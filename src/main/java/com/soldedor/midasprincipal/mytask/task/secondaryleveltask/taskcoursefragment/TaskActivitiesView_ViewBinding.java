// Generated code from Butter Knife. Do not modify!
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.soldedor.midasprincipal.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets three view fields of TaskActivitiesView from the given source view and clears them again in
 * unbind; the target's fields are unset until this constructor runs.
 */
public class TaskActivitiesView_ViewBinding implements Unbinder {
  private TaskActivitiesView target;

  @UiThread
  public TaskActivitiesView_ViewBinding(TaskActivitiesView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view under activity_name must be a WebView or a subclass of it, or this lookup throws,
    // just as a missing id does.
    target.activity_name = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activity_name'", WebView.class);
    target.img_bulb = Utils.findRequiredViewAsType(source, R.id.img_bulb, "field 'img_bulb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivitiesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind throw the "already cleared" error
    // instead of clearing the fields a second time.
    this.target = null;

    target.recyclerView = null;
    target.activity_name = null;
    // After unbind all three fields are null, so code that touches these views afterwards must
    // bind again first.
    target.img_bulb = null;
  }
}
