/*
 * Connects the views of a true/false question layout to fields of a TrueFalseFragment and routes
 * taps to its methods. The constructor looks up each required view under the given root and casts
 * it to the field's type. For four views (the error text, the question web view, and the true and
 * false buttons) it also keeps the view in its own field and attaches a debounced click listener
 * that calls loadData, questionSound, selectTrue or selectFalse. unbind reverses this: it nulls
 * every bound fragment field, then detaches and drops those four listeners, and it may run only
 * once per binding.
 */
package com.soldedor.midasprincipal.myhomework.play.tf;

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
   * The fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TrueFalseFragment target;

  /**
   * Keeps the error_msg view so unbind can still reach it to remove its listener after the
   * fragment field has been nulled.
   */
  private View view2131362416;

  private View view2131365036;

  private View view2131365562;

  private View view2131363207;

  @UiThread
  public TrueFalseFragment_ViewBinding(final TrueFalseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the view; the text names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    // A tap on the error text calls loadData, so the error message also serves as a retry control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.true_img = Utils.findRequiredViewAsType(source, R.id.true_img, "field 'true_img'", ImageView.class);
    target.false_img = Utils.findRequiredViewAsType(source, R.id.false_img, "field 'false_img'", ImageView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.questio_text, "field 'questio_text' and method 'questionSound'");
    target.questio_text = Utils.castView(view, R.id.questio_text, "field 'questio_text'", AdvancedWebView.class);
    view2131365036 = view;
    // Tapping the question web view calls questionSound on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionSound();
      }
    });
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", WebView.class);
    target.question_content = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'question_content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.true_btn, "field 'true_btn' and method 'selectTrue'");
    target.true_btn = Utils.castView(view, R.id.true_btn, "field 'true_btn'", TextView.class);
    view2131365562 = view;
    // The true button reports the student's choice through selectTrue.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTrue();
      }
    });
    view = Utils.findRequiredView(source, R.id.false_btn, "field 'false_btn' and method 'selectFalse'");
    target.false_btn = Utils.castView(view, R.id.false_btn, "field 'false_btn'", TextView.class);
    view2131363207 = view;
    // The false button reports the student's choice through selectFalse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFalse();
      }
    });
    target.hint_content = Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'hint_content'", LinearLayout.class);
    target.menucont = Utils.findRequiredViewAsType(source, R.id.menucont, "field 'menucont'", RelativeLayout.class);
    target.q_content = Utils.findRequiredViewAsType(source, R.id.q_content, "field 'q_content'", CardView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueFalseFragment target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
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
    target.menucont = null;
    target.q_content = null;
    target.timer = null;

    // Listeners are detached through the kept view fields, because the fragment fields that
    // pointed at the same views were nulled above.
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
