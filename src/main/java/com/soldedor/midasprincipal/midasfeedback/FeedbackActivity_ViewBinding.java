/*
 * Connects FeedbackActivity's annotated fields to views in its layout and routes clicks on
 * next_menu to submitProcess, then undoes this in unbind. The one-argument constructor uses the
 * window's decor view as the search root, so it must be called after the content view is set. Each
 * lookup is required: a missing id or a view of the wrong type throws at bind time, with the field
 * name in the message. The superclass binds BaseActivity's own fields before this class binds its
 * fields, and unbind reverses that order. unbind may be called only once, and it detaches the one
 * click listener it stored.
 */
package com.soldedor.midasprincipal.midasfeedback;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View view2131364818;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msger, "field 'error_msg'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_feedback_title, "field 'et_title'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_feedback_description, "field 'et_description'", EditText.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.text_input_title, "field 'title_layout'", TextInputLayout.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow_toolbar, "field 'shadow'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_tool_bar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the next field and the click binding, so the same view is cast and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.next_menu, "field 'next' and method 'submitProcess'");
    target.next = Utils.castView(view, R.id.next_menu, "field 'next'", TextView.class);
    // Kept so unbind can remove the listener even after target.next has been nulled.
    view2131364818 = view;
    // A debouncing listener ignores repeated taps that arrive before the previous click is
    // handled, so a double tap does not call submitProcess twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitProcess();
      }
    });
    target.title_selection = Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'title_selection'", Spinner.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.et_title = null;
    target.et_description = null;
    target.title_layout = null;
    target.shadow = null;
    target.toolbar = null;
    target.next = null;
    target.title_selection = null;

    // Removing the listener drops the inner class's reference to the activity held by the view.
    view2131364818.setOnClickListener(null);
    view2131364818 = null;

    super.unbind();
  }
}
