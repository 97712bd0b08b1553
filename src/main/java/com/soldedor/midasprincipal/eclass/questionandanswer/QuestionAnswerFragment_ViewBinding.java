/*
 * Wires a QuestionAnswerFragment to its layout: the constructor finds each required view under the
 * source view, casts it and stores it in the fragment's fields. Three of those views also get
 * debounced click listeners that call loadData, questionSpeaker and answerSpeaker. Those three
 * clickable views are kept in this object so that unbind can detach their listeners. unbind clears
 * the target reference first, then nulls every fragment field and removes the listeners.
 */
package com.soldedor.midasprincipal.eclass.questionandanswer;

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

public class QuestionAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAnswerFragment target;

  /**
   * Held only so that unbind can remove the click listener set on the error message view; the next
   * two fields do the same for the two speaker icons.
   */
  private View view2131362416;

  private View view2131365288;

  private View view2131361945;

  @UiThread
  public QuestionAnswerFragment_ViewBinding(final QuestionAnswerFragment target, View source) {
    this.target = target;

    View view;
    target.answer_content = Utils.findRequiredViewAsType(source, R.id.answer_content, "field 'answer_content'", RelativeLayout.class);
    // The error view is both a field and a retry control. It is fetched as a plain View, cast for
    // the field, and then given a listener that reloads the data.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of clicks triggers one reload
    // instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      public void doClick(View p0) {
        target.questionSpeaker();
      }
    });
    view = Utils.findRequiredView(source, R.id.aspeak, "field 'aspeak' and method 'answerSpeaker'");
    target.aspeak = Utils.castView(view, R.id.aspeak, "field 'aspeak'", ImageView.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerSpeaker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerFragment target = this.target;
    // Clearing target before resetting the fields makes a second unbind fail at once instead of
    // touching the views again.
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

    // Each listener is an anonymous class that captures the fragment. Detaching them stops the
    // views from keeping the fragment reachable.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131365288.setOnClickListener(null);
    view2131365288 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
