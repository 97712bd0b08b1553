/*
 * Binds the true/false question fragment's views and click handlers to a root view, then releases
 * them. The constructor looks up each required view by id and stores it in a field of the target.
 * For the four clickable views it also keeps the view here and attaches a listener that calls back
 * into the fragment. unbind undoes both steps, and it may run only once per binding.
 */
package com.soldedor.midasprincipal.eclass.truefalse;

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

public class TrueFalseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected and rejected.
   */
  private TrueFalseFragment target;

  /**
   * Kept only so unbind can detach this view's listener after the fragment's own field has been
   * cleared.
   */
  private View view2131362416;

  private View view2131365036;

  private View view2131365562;

  private View view2131363207;

  @UiThread
  public TrueFalseFragment_ViewBinding(final TrueFalseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView checks
    // the type; the raw view is left in view so the listener below can be attached to it.
    target.error_msg = Utils.castView(view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'"), R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so one tap runs loadData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.true_img = Utils.findRequiredViewAsType(source, R.id.true_img, "field 'true_img'", ImageView.class);
    target.false_img = Utils.findRequiredViewAsType(source, R.id.false_img, "field 'false_img'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // Tapping the question web view plays its sound through questionSound.
    target.questio_text = Utils.castView(view = Utils.findRequiredView(source, R.id.questio_text, "field 'questio_text' and method 'questionSound'"), R.id.questio_text, "field 'questio_text'", AdvancedWebView.class);
    view2131365036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionSound();
      }
    });
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", WebView.class);
    target.question_content = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'question_content'", RelativeLayout.class);
    // The true and false buttons each report the user's answer through their own fragment method.
    target.true_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.true_btn, "field 'true_btn' and method 'selectTrue'"), R.id.true_btn, "field 'true_btn'", TextView.class);
    view2131365562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTrue();
      }
    });
    target.false_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.false_btn, "field 'false_btn' and method 'selectFalse'"), R.id.false_btn, "field 'false_btn'", TextView.class);
    view2131363207 = view;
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
    TrueFalseFragment target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so the fragment is not held after the bindings are cleared.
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

    // The anonymous listeners capture the fragment, so removing them stops later taps from calling
    // into it.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131365036.setOnClickListener(null);
    view2131365036 = null;
    view2131365562.setOnClickListener(null);
    view2131365562 = null;
    view2131363207.setOnClickListener(null);
    view2131363207 = null;
  }
}
