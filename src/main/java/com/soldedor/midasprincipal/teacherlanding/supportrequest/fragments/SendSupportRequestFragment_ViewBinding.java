/*
 * Binds the remarks field and the send text of a SendSupportRequestFragment from the fragment's
 * view. Unlike the activity bindings, it has no superclass binding, so it implements Unbinder
 * itself and has only the constructor that takes a view source. unbind may run only once: the
 * second call throws.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class SendSupportRequestFragment_ViewBinding implements Unbinder {
  private SendSupportRequestFragment target;

  @UiThread
  public SendSupportRequestFragment_ViewBinding(SendSupportRequestFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the ID or holds the wrong view type.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSupportRequestFragment target = this.target;
    // A null target means the fields were already cleared, so a repeat call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remarks = null;
    target.tv_send = null;
  }
}
