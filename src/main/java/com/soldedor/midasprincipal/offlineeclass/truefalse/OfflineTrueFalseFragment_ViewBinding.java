/*
 * Binds an OfflineTrueFalseFragment's fields to the views under a given root and sends clicks on
 * four of those views to fragment methods. The constructor looks up each id in source, casts the
 * view, stores it straight into the target's fields and keeps the four clickable views in private
 * fields. unbind reverses all of this. The constructor must run before unbind, and unbind may run
 * only once per instance.
 */
package com.soldedor.midasprincipal.offlineeclass.truefalse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class OfflineTrueFalseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private OfflineTrueFalseFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View errorMsgView;
  private View questionTextView;
  private View trueBtnView;
  private View falseBtnView;

  @UiThread
  public OfflineTrueFalseFragment_ViewBinding(final OfflineTrueFalseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    errorMsgView = view;
    // DebouncingOnClickListener swallows clicks that follow too soon after one it has just
    // handled, so a quick double tap reaches loadData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.true_img = Utils.findRequiredViewAsType(source, R.id.true_img, "field 'true_img'", ImageView.class);
    target.false_img = Utils.findRequiredViewAsType(source, R.id.false_img, "field 'false_img'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // The question web view also acts as a button: tapping it calls questionSound.
    view = Utils.findRequiredView(source, R.id.questio_text, "field 'questio_text' and method 'questionSound'");
    target.questio_text = Utils.castView(view, R.id.questio_text, "field 'questio_text'", AdvancedWebView.class);
    questionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionSound();
      }
    });
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", WebView.class);
    target.question_content = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'question_content'", RelativeLayout.class);
    // The true and false buttons each pass a tap to the matching selection method on the fragment.
    view = Utils.findRequiredView(source, R.id.true_btn, "field 'true_btn' and method 'selectTrue'");
    target.true_btn = Utils.castView(view, R.id.true_btn, "field 'true_btn'", TextView.class);
    trueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTrue();
      }
    });
    view = Utils.findRequiredView(source, R.id.false_btn, "field 'false_btn' and method 'selectFalse'");
    target.false_btn = Utils.castView(view, R.id.false_btn, "field 'false_btn'", TextView.class);
    falseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFalse();
      }
    });
    target.hint_content = Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'hint_content'", LinearLayout.class);
    target.q_content = Utils.findRequiredViewAsType(source, R.id.q_content, "field 'q_content'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled first, so a second call finds null
    // and throws instead of clearing everything twice.
    OfflineTrueFalseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_msg = null;
    target.true_img = null;
    target.false_img = null;
    target.loading_spinner = null;
    target.questio_text = null;
    target.hint_text = null;
    target.question_content = null;
    target.true_btn = null;
    target.false_btn = null;
    target.hint_content = null;
    target.q_content = null;

    // Removing the listeners drops the anonymous instances that capture the fragment, so these
    // views no longer reach it after unbinding.
    errorMsgView.setOnClickListener(null);
    errorMsgView = null;
    questionTextView.setOnClickListener(null);
    questionTextView = null;
    trueBtnView.setOnClickListener(null);
    trueBtnView = null;
    falseBtnView.setOnClickListener(null);
    falseBtnView = null;
  }
}
