/*
 * Binds the fragment's annotated fields to views in the inflated layout and wires two click
 * handlers: tapping the question view calls questionSound, and tapping the error text calls
 * loadData. The constructor fails right away if a required view is missing or has the wrong type.
 * unbind clears every bound field and both listeners, so the fragment no longer holds the views.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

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

public class MultipleChoiceFragment_ViewBinding implements Unbinder {
    private MultipleChoiceFragment target;
    private View mcqquestionView;
    private View errorMsgView;

    @UiThread
    public MultipleChoiceFragment_ViewBinding(final MultipleChoiceFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mcqquestion, "field 'mcqquestion' and method 'questionSound'");
        target.mcqquestion = Utils.castView(view, R.id.mcqquestion, "field 'mcqquestion'", AdvancedWebView.class);
        mcqquestionView = view;
        // Butter Knife's debouncing listener suppresses clicks that arrive in quick succession, so
        // a rapid double tap does not start two sound plays or two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.questionSound();
            }
        });
        view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
        target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
        errorMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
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
        MultipleChoiceFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mcqquestion = null;
        target.error_msg = null;
        target.loading_spinner = null;
        target.mlistView = null;
        target.hint_content = null;
        target.hint_text = null;

        // Removing the listeners drops the views' references back to the fragment.
        mcqquestionView.setOnClickListener(null);
        mcqquestionView = null;
        errorMsgView.setOnClickListener(null);
        errorMsgView = null;
    }
}
