/*
 * Wires a FillBlankFragment to the views under a given root. The constructor looks up ten required
 * views by id and casts each into one of the fragment's fields. It also makes the error message
 * clickable, so a tap reruns the fragment's loadData. unbind reverses all of this and may run only
 * once per binding.
 */
package com.soldedor.midasprincipal.eclass.fillintheblank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.soldedor.midasprincipal.util.StaticGridView;

import org.apmem.tools.layouts.FlowLayout;

public class FillBlankFragment_ViewBinding implements Unbinder {
  private FillBlankFragment target;

  /**
   * Holds the error message view after the constructor returns so that unbind can detach its click
   * listener.
   */
  private View view7f0b022b;

  @UiThread
  public FillBlankFragment_ViewBinding(final FillBlankFragment target, View source) {
    this.target = target;

    View view;
    target.answerlist = Utils.findRequiredViewAsType(source, R.id.answerlist, "field 'answerlist'", StaticGridView.class);
    target.optionslist = Utils.findRequiredViewAsType(source, R.id.optionslist, "field 'optionslist'", StaticGridView.class);
    target.fitb_content = Utils.findRequiredViewAsType(source, R.id.fitb_content, "field 'fitb_content'", RelativeLayout.class);
    // Looked up untyped first because the same view is both a field and a click target; the
    // description string names both in the exception raised if source lacks the id.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view7f0b022b = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap starts one loadData
    // call rather than two overlapping loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.qno = Utils.findRequiredViewAsType(source, R.id.qno, "field 'qno'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.question_coll = Utils.findRequiredViewAsType(source, R.id.question_coll, "field 'question_coll'", FlowLayout.class);
    target.question_img = Utils.findRequiredViewAsType(source, R.id.question_img, "field 'question_img'", ImageView.class);
    target.hint_content = Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'hint_content'", LinearLayout.class);
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillBlankFragment target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerlist = null;
    target.optionslist = null;
    target.fitb_content = null;
    target.error_msg = null;
    target.qno = null;
    target.loading_spinner = null;
    target.question_coll = null;
    target.question_img = null;
    target.hint_content = null;
    target.hint_text = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the error
    // view no longer keeps it reachable.
    view7f0b022b.setOnClickListener(null);
    view7f0b022b = null;
  }
}
