/*
 * Binds a class row holder's tv_name and tv_completelabel to their views inside the row, failing
 * if either id is missing or of another type. unbind nulls both fields and throws if called a
 * second time.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CreationClasslistView_ViewBinding implements Unbinder {
  private CreationClasslistView target;

  @UiThread
  public CreationClasslistView_ViewBinding(CreationClasslistView target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_completelabel = Utils.findRequiredViewAsType(source, R.id.tv_completelabel, "field 'tv_completelabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationClasslistView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_completelabel = null;
  }
}
