/*
 * Connects EnterCodeActivity to its views. The constructor finds the next button, stores it in the
 * activity's field and adds a debouncing click listener that calls next(). unbind undoes both
 * before the base class unbinds.
 */
package com.soldedor.midasprincipal.eclass.activation.code;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class EnterCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnterCodeActivity target;

  private View nextBtnView;

  @UiThread
  public EnterCodeActivity_ViewBinding(EnterCodeActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterCodeActivity_ViewBinding(final EnterCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with the given description if the layout has no next_btn.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    EnterCodeActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_btn = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    super.unbind();
  }
}
