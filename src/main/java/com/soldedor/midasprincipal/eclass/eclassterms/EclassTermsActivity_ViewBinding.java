/*
 * Connects EclassTermsActivity to its layout. The constructor looks up the message, error, spinner
 * and skip-button views by id and stores them in the activity's fields. It also attaches click
 * listeners that call skip() and unlock_btn(). The clicked views are kept so unbind() can detach
 * their listeners and drop every reference it set.
 */
package com.soldedor.midasprincipal.eclass.eclassterms;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class EclassTermsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EclassTermsActivity target;

  private View view2131365265;

  private View view2131366058;

  @UiThread
  public EclassTermsActivity_ViewBinding(EclassTermsActivity target) {
    // With no root given, lookups search the window's decor view, so the layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EclassTermsActivity_ViewBinding(final EclassTermsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // The skip button is both a field and a click target, so one lookup serves both. The unlock
    // button is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skip_btn' and method 'skip'");
    target.skip_btn = Utils.castView(view, R.id.skip_btn, "field 'skip_btn'", Button.class);
    view2131365265 = view;
    // Debouncing listeners ignore a repeat click that arrives before the first is handled, so a
    // double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_btn, "method 'unlock_btn'");
    view2131366058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlock_btn();
      }
    });
  }

  @Override
  public void unbind() {
    EclassTermsActivity target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.skip_btn = null;

    view2131365265.setOnClickListener(null);
    view2131365265 = null;
    view2131366058.setOnClickListener(null);
    view2131366058 = null;

    super.unbind();
  }
}
