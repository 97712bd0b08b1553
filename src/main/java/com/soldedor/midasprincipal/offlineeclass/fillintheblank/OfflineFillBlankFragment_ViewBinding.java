/*
 * Binds the fill-in-the-blank fragment's layout views to its fields and wires a debounced click on
 * the error message to reload data. unbind reverses each of these steps and may run only once per
 * binding.
 */
package com.soldedor.midasprincipal.offlineeclass.fillintheblank;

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

public class OfflineFillBlankFragment_ViewBinding implements Unbinder {
  private OfflineFillBlankFragment target;

  /**
   * Keeps the error message view so unbind can still detach its click listener after the target's
   * own field has been set to null.
   */
  private View view7f0a0270;

  @UiThread
  public OfflineFillBlankFragment_ViewBinding(final OfflineFillBlankFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // changed layout fails here at binding rather than later on first use.
    target.answerlist = Utils.findRequiredViewAsType(source, R.id.answerlist, "field 'answerlist'", StaticGridView.class);
    target.optionslist = Utils.findRequiredViewAsType(source, R.id.optionslist, "field 'optionslist'", StaticGridView.class);
    target.fitb_content = Utils.findRequiredViewAsType(source, R.id.fitb_content, "field 'fitb_content'", RelativeLayout.class);
    // The error view is looked up once and then cast, because it serves both as a field and as the
    // click source that calls loadData.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view7f0a0270 = view;
    // A debouncing listener drops rapid repeat taps, so a double tap on the error message does not
    // start two loads.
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
    OfflineFillBlankFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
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

    // Detaching the listener drops the anonymous class's reference to the target fragment.
    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;
  }
}
