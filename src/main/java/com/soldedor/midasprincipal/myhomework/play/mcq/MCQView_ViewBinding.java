/*
 * Connects the four MCQView fields to their views by looking each one up by id and type in the
 * inflated row. unbind clears those fields and the stored target.
 */
package com.soldedor.midasprincipal.myhomework.play.mcq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", AdvancedWebView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.ic_check = Utils.findRequiredViewAsType(source, R.id.ic_check, "field 'ic_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MCQView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the guard above and
    // throws.
    this.target = null;
    target.number = null;
    target.option = null;
    target.content = null;
    target.ic_check = null;
  }
}
