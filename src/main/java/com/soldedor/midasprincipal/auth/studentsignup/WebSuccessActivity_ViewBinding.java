/*
 * Binds WebSuccessActivity's three views by id. Clicks on both next_menu and continue_register go
 * to continueRegisters through debouncing listeners, so either control takes the same route.
 * unbind nulls the fields, detaches both listeners and throws if called a second time.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class WebSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebSuccessActivity target;

  private View nextMenuView;
  private View continueRegisterView;

  @UiThread
  public WebSuccessActivity_ViewBinding(WebSuccessActivity target) {
    // The decor view is the root, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSuccessActivity_ViewBinding(final WebSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing next_menu id makes findRequiredView throw, so the layout must supply it.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'continueRegisters'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    nextMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    // This listener calls the same method as next_menu, so the two controls share one handler.
    view = Utils.findRequiredView(source, R.id.continue_register, "field 'continue_register' and method 'continueRegisters'");
    target.continue_register = Utils.castView(view, R.id.continue_register, "field 'continue_register'", Button.class);
    continueRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegisters();
      }
    });
    // webcontent only displays text and gets no listener.
    target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", TextView.class);
  }

  @Override
  public void unbind() {
    WebSuccessActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.continue_register = null;
    target.webcontent = null;

    // Detaching the stored listeners lets the views drop their closures, which reference the
    // activity.
    nextMenuView.setOnClickListener(null);
    nextMenuView = null;
    continueRegisterView.setOnClickListener(null);
    continueRegisterView = null;

    super.unbind();
  }
}
