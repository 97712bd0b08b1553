/*
 * Binds the four SliderFragment views by id from the given root and clears them on unbind. Each
 * lookup fails if its view is missing or of another type. The first unbind drops the target, so a
 * second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class SliderFragment_ViewBinding implements Unbinder {
  private SliderFragment target;

  @UiThread
  public SliderFragment_ViewBinding(SliderFragment target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing view stops the rest from being bound.
    target.headers = Utils.findRequiredViewAsType(source, R.id.headers, "field 'headers'", JustifiedTextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", JustifiedTextView.class);
    target.grouptitle = Utils.findRequiredViewAsType(source, R.id.grouptitle, "field 'grouptitle'", TextView.class);
    target.icongroup = Utils.findRequiredViewAsType(source, R.id.icongroup, "field 'icongroup'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headers = null;
    target.body = null;
    target.grouptitle = null;
    target.icongroup = null;
  }
}
