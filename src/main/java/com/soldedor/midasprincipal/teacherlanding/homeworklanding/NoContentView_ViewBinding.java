/*
 * Connects NoContentView's no_content field to the R.id.tv_no_content view in a given source view,
 * and clears that field again on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class NoContentView_ViewBinding implements Unbinder {
  private NoContentView target;

  @UiThread
  public NoContentView_ViewBinding(NoContentView target, View source) {
    this.target = target;

    // Finds the view by id and casts it to TextView; a missing view fails here instead of leaving
    // the field null.
    target.no_content = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'no_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoContentView target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_content = null;
  }
}
