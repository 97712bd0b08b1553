/*
 * Binds MultipleChoiceFragment's annotated fields to views found in a source view, and wires three
 * click handlers: the question web view calls questionSound, the error text calls loadData and the
 * flag calls flagquestion. unbind undoes this by nulling every field and removing the three
 * listeners. A second unbind call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.myhomework.play.mcq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class MultipleChoiceFragment_ViewBinding implements Unbinder {
  private MultipleChoiceFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View view2131363656;

  private View view2131362416;

  private View view2131363279;

  @UiThread
  public MultipleChoiceFragment_ViewBinding(final MultipleChoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mcqquestion, "field 'mcqquestion' and method 'questionSound'");
    target.mcqquestion = Utils.castView(view, R.id.mcqquestion, "field 'mcqquestion'", AdvancedWebView.class);
    view2131363656 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling the fragment's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    view = Utils.findRequiredView(source, R.id.flag, "field 'flag' and method 'flagquestion'");
    target.flag = Utils.castView(view, R.id.flag, "field 'flag'", ImageView.class);
    view2131363279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flagquestion();
      }
    });
    // These views have no click handlers, so they are only found and cast to the declared type.
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.hint_content = Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'hint_content'", LinearLayout.class);
    target.menucont = Utils.findRequiredViewAsType(source, R.id.menucont, "field 'menucont'", RelativeLayout.class);
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcqquestion = null;
    target.error_msg = null;
    target.flag = null;
    target.timer = null;
    target.loading_spinner = null;
    target.mlistView = null;
    target.hint_content = null;
    target.menucont = null;
    target.hint_text = null;

    view2131363656.setOnClickListener(null);
    view2131363656 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131363279.setOnClickListener(null);
    view2131363279 = null;
  }
}
