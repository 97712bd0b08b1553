/*
 * Connects the fragment's annotated fields to views found under the given root view. Taps on the
 * error text, the question icon and the answer icon are routed to loadData, questionSpeaker and
 * answerSpeaker. Each clickable view is also kept in a field of its own so that unbind can remove
 * its listener. unbind then nulls every bound field on the fragment, and it may be called only
 * once.
 */
package com.soldedor.midasprincipal.offlineeclass.questionanswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class OfflineQuestionAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private OfflineQuestionAnswerFragment target;

  /**
   * Kept only so that unbind can remove the error text's click listener.
   */
  private View view2131362416;

  private View view2131365288;

  private View view2131361945;

  @UiThread
  public OfflineQuestionAnswerFragment_ViewBinding(final OfflineQuestionAnswerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and it names the field in the message.
    target.answer_content = Utils.findRequiredViewAsType(source, R.id.answer_content, "field 'answer_content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    // The debouncing listener drops rapid repeated taps, so loadData runs once for each burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.questioncontent = Utils.findRequiredViewAsType(source, R.id.questioncontent, "field 'questioncontent'", ScrollView.class);
    target.questio_text = Utils.findRequiredViewAsType(source, R.id.questio_text, "field 'questio_text'", WebView.class);
    target.answer_text = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'answer_text'", WebView.class);
    view = Utils.findRequiredView(source, R.id.speak, "field 'speak' and method 'questionSpeaker'");
    target.speak = Utils.castView(view, R.id.speak, "field 'speak'", ImageView.class);
    view2131365288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.questionSpeaker();
      }
    });
    view = Utils.findRequiredView(source, R.id.aspeak, "field 'aspeak' and method 'answerSpeaker'");
    target.aspeak = Utils.castView(view, R.id.aspeak, "field 'aspeak'", ImageView.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerSpeaker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineQuestionAnswerFragment target = this.target;
    // A second call fails with IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer_content = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.questioncontent = null;
    target.questio_text = null;
    target.answer_text = null;
    target.speak = null;
    target.aspeak = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the old fragment through their click callbacks.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131365288.setOnClickListener(null);
    view2131365288 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
