/*
 * Binds the caller-name text view of an IncomingCallScreenActivity. Taps on the answer and decline
 * buttons go to answerClicked and declineClicked through ButterKnife's debouncing listeners, which
 * ignore rapid repeat taps. It implements Unbinder directly, with no base binding to chain. unbind
 * clears the field and both listeners, and it may be called only once.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IncomingCallScreenActivity_ViewBinding implements Unbinder {
  private IncomingCallScreenActivity target;

  private View answerbtnView;

  private View declinebtnView;

  @UiThread
  public IncomingCallScreenActivity_ViewBinding(IncomingCallScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingCallScreenActivity_ViewBinding(final IncomingCallScreenActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Answer and decline are bound only for clicks; their views are kept in fields so unbind can
    // detach the listeners.
    view = Utils.findRequiredView(source, R.id.answerbtn, "method 'answerClicked'");
    answerbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.declinebtn, "method 'declineClicked'");
    declinebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingCallScreenActivity target = this.target;
    // Nulling target right after this check makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    answerbtnView.setOnClickListener(null);
    answerbtnView = null;
    declinebtnView.setOnClickListener(null);
    declinebtnView = null;
  }
}
