/*
 * Connects the two choice views of QuestionTypeSelectionActivity to its handlers for ButterKnife:
 * cv_tf calls openTFcreator and cv_mcq calls openMCQcreator, through debounced click listeners. No
 * activity fields are assigned. The views are held here only so unbind can detach their listeners
 * before releasing the base binding.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class QuestionTypeSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionTypeSelectionActivity target;

    private View view2131362283;
    private View view2131362278;

    @UiThread
    public QuestionTypeSelectionActivity_ViewBinding(QuestionTypeSelectionActivity target) {
        // When no root is given, views are found from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionTypeSelectionActivity_ViewBinding(final QuestionTypeSelectionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Both views are required, so a layout missing either id fails while binding rather than
        // on a click.
        view = Utils.findRequiredView(source, R.id.cv_tf, "method 'openTFcreator'");
        view2131362283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTFcreator();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_mcq, "method 'openMCQcreator'");
        view2131362278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMCQcreator();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared, since this binding sets no fields on the activity;
        // a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362283.setOnClickListener(null);
        view2131362283 = null;
        view2131362278.setOnClickListener(null);
        view2131362278 = null;

        super.unbind();
    }
}
