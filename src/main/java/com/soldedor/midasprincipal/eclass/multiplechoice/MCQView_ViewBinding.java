/*
 * Fills and clears the three view fields of an MCQView; ButterKnife.bind in MCQView finds this
 * class by its name and calls the two-argument constructor.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class MCQView_ViewBinding implements Unbinder {
  private MCQView target;

  @UiThread
  public MCQView_ViewBinding(MCQView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view there has another
    // type.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", AdvancedWebView.class);
    target.ic_check = Utils.findRequiredViewAsType(source, R.id.ic_check, "field 'ic_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MCQView target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.option = null;
    target.ic_check = null;
  }
}
