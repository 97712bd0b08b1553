/*
 * Binds SeenListActivity with Butter Knife. It finds the required error_msg view and sends that
 * view's debounced clicks to the activity's error_msg method. unbind drops the click listener and
 * the target, then lets the base binding unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.seenlist;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SeenListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SeenListActivity target;

  private View view2131362416;

  @UiThread
  public SeenListActivity_ViewBinding(SeenListActivity target) {
    // With no source view given, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeenListActivity_ViewBinding(final SeenListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "method 'error_msg'");
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_msg();
      }
    });
  }

  @Override
  public void unbind() {
    // The target doubles as the "still bound" flag, so a second unbind fails here before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
