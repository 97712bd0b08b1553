/*
 * Connects HomeworkHeader's tv_header to its view and later disconnects it. The constructor looks
 * the view up by id and assigns it; unbind clears both the held target and the field.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class HomeworkHeader_ViewBinding implements Unbinder {
  private HomeworkHeader target;

  @UiThread
  public HomeworkHeader_ViewBinding(HomeworkHeader target, View source) {
    this.target = target;

    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkHeader target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header = null;
  }
}
