/*
 * Connects an OfflineMCQFragment to views found under a given root view: it assigns six view
 * fields and wires two click handlers, then undoes both in unbind. A click on the question web
 * view calls questionSound, and a click on the error text calls loadData, each through a
 * DebouncingOnClickListener. The two clicked views are kept in fields so that unbind can remove
 * their listeners after the target's fields are nulled.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class OfflineMCQFragment_ViewBinding implements Unbinder {
  private OfflineMCQFragment target;

  private View view7f0a0748;

  private View view7f0a0270;

  @UiThread
  public OfflineMCQFragment_ViewBinding(final OfflineMCQFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mcqquestion, "field 'mcqquestion' and method 'questionSound'");
    target.mcqquestion = Utils.castView(view, R.id.mcqquestion, "field 'mcqquestion'", AdvancedWebView.class);
    view7f0a0748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view7f0a0270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.hint_content = Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'hint_content'", LinearLayout.class);
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineMCQFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes a second unbind call hit the
    // IllegalStateException above instead of running twice.
    this.target = null;

    target.mcqquestion = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.mlistView = null;
    target.hint_content = null;
    target.hint_text = null;

    // Listeners are removed here because the anonymous handlers hold a reference to the fragment
    // through the captured target.
    view7f0a0748.setOnClickListener(null);
    view7f0a0748 = null;
    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;
  }
}
