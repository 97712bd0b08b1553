/*
 * Connects SubmittedHomeworkActivity's fields to the views in its layout and routes taps on the
 * error view to loadData. The one-argument constructor binds against the activity window's decor
 * view, and a missing or wrongly typed view makes binding fail. unbind reverses each assignment
 * and may run only once.
 */
package com.soldedor.midasprincipal.myhomework;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SubmittedHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmittedHomeworkActivity target;

  /**
   * Kept so unbind can take the click listener off the error view.
   */
  private View view2131362416;

  @UiThread
  public SubmittedHomeworkActivity_ViewBinding(SubmittedHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmittedHomeworkActivity_ViewBinding(final SubmittedHomeworkActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.summery_txt = Utils.findRequiredViewAsType(source, R.id.summery_txt, "field 'summery_txt'", WebView.class);
    // One lookup fills error_msg and also receives the click handler.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.containers = Utils.findRequiredViewAsType(source, R.id.containers, "field 'containers'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeworkActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summery_txt = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.containers = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
