/*
 * Binds the activity's title, description, send button and spinner fields to their layout views,
 * routes send-button clicks to sendProcess, and clears all of that on unbind. The single-argument
 * constructor uses the window's decor view as the root for the lookups.
 */
package com.soldedor.midasprincipal.teacherlanding.notice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.TextField;

public class UrgetNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UrgetNoticeActivity target;

  /**
   * Keeps the send button so that unbind can remove its click listener.
   */
  private View view2131362056;

  @UiThread
  public UrgetNoticeActivity_ViewBinding(UrgetNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrgetNoticeActivity_ViewBinding(final UrgetNoticeActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong view type fails here instead of leaving
    // a null field.
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", TextField.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", TextField.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'sendProcess'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131362056 = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not each call
    // sendProcess.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendProcess();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    UrgetNoticeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_description = null;
    target.et_title = null;
    target.btn_send = null;
    target.spinner = null;

    view2131362056.setOnClickListener(null);
    view2131362056 = null;

    super.unbind();
  }
}
