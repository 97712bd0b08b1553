/*
 * Binds UpdatePage's button, web view and error view by id and wires their clicks: the button
 * calls continueRegister and the error view calls initialize. It keeps both clicked views in its
 * own fields, so unbind can detach their listeners after clearing the activity's fields. Clearing
 * a second time throws.
 */
package com.soldedor.midasprincipal.auth.updates;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import im.delight.android.webview.AdvancedWebView;

public class UpdatePage_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePage target;

  private View view2131362246;

  private View view2131362416;

  @UiThread
  public UpdatePage_ViewBinding(UpdatePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePage_ViewBinding(final UpdatePage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The message names both the field and the method, because this one view feeds both the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegister'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    // Kept here because the activity's own field is nulled in unbind before the listener is
    // removed.
    view2131362246 = view;
    // The debouncing listener ignores a second click that comes before the first has settled, so a
    // quick double tap runs continueRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegister();
      }
    });
    target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", AdvancedWebView.class);
    // The error view is bound the same way, with its clicks calling initialize to reload the page.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'initialize'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initialize();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continue_register = null;
    target.webcontent = null;
    target.error_msg = null;

    // The listeners hold the final target captured in the constructor; removing them drops that
    // reference to the activity.
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    // The superclass is released only after this class's fields and listeners are cleared.
    super.unbind();
  }
}
