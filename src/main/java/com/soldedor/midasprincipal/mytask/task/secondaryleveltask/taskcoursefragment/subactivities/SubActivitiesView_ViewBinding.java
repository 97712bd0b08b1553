/*
 * Binds SubActivitiesView's view fields by id and later releases them. The constructor looks up
 * each of the six views in source and assigns it to the holder. unbind nulls those fields and
 * detaches this binding from its target.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class SubActivitiesView_ViewBinding implements Unbinder {
  private SubActivitiesView target;

  @UiThread
  public SubActivitiesView_ViewBinding(SubActivitiesView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name goes into that error message.
    target.image_tick = Utils.findRequiredViewAsType(source, R.id.image_tick, "field 'image_tick'", ImageView.class);
    target.img_bulb = Utils.findRequiredViewAsType(source, R.id.img_bulb, "field 'img_bulb'", ImageView.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", AdvancedWebView.class);
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivitiesView target = this.target;
    // A second unbind finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_tick = null;
    target.img_bulb = null;
    target.tv_activity = null;
    target.tv_activity_name = null;
    target.tv_select = null;
    target.cntn = null;
  }
}
