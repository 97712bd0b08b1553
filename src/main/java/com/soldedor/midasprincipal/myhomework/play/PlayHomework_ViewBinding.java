/*
 * Connects PlayHomework's error view and loading spinner to the layout and makes taps on the error
 * view call loadData. The slider is not bound here, because PlayHomework looks it up itself.
 * unbind clears both fields and the listener, and it may run only once.
 */
package com.soldedor.midasprincipal.myhomework.play;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PlayHomework_ViewBinding extends BaseActivity_ViewBinding {
  private PlayHomework target;

  /**
   * Holds the error view so unbind can remove its click listener.
   */
  private View view2131362416;

  @UiThread
  public PlayHomework_ViewBinding(PlayHomework target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayHomework_ViewBinding(final PlayHomework target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    // Taps go through a debouncing listener, so rapid repeats do not start duplicate loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayHomework target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.loading_spinner = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
