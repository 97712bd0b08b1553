/*
 * Connects an OutputListView's text view and radio button to the views in its row and later
 * disconnects them. The constructor looks up each view by id and fails if a view is missing or has
 * the wrong type. unbind nulls both fields and clears its own target, so a second call throws
 * IllegalStateException.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class OutputListView_ViewBinding implements Unbinder {
  private OutputListView target;

  @UiThread
  public OutputListView_ViewBinding(OutputListView target, View source) {
    this.target = target;

    target.outputname = Utils.findRequiredViewAsType(source, R.id.tv_output, "field 'outputname'", TextView.class);
    target.rb_status = Utils.findRequiredViewAsType(source, R.id.rb_status, "field 'rb_status'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutputListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outputname = null;
    target.rb_status = null;
  }
}
