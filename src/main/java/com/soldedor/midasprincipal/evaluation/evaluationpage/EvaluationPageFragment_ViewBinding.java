/*
 * Connects EvaluationPageFragment's annotated fields to views under the given source view and
 * routes taps on the save button to sendRating. Each lookup is required, so a view that is missing
 * or of the wrong type stops binding with an exception that names the field or method. Unlike the
 * activity binding, there is no one-argument constructor, so the caller must supply the fragment's
 * root view. unbind nulls every bound field and detaches the save listener, and it can run only
 * once.
 */
package com.soldedor.midasprincipal.evaluation.evaluationpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class EvaluationPageFragment_ViewBinding implements Unbinder {
    private EvaluationPageFragment target;

    /**
     * Holds the save button only so unbind can detach its listener, since the fragment has no
     * field for that button.
     */
    private View view2131362054;

    @UiThread
    public EvaluationPageFragment_ViewBinding(final EvaluationPageFragment target, View source) {
        this.target = target;

        View view;
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.eva_comments = Utils.findRequiredViewAsType(source, R.id.eva_comments, "field 'eva_comments'", EditText.class);
        target.eva_student_name = Utils.findRequiredViewAsType(source, R.id.eva_student_name, "field 'eva_student_name'", TextView.class);
        target.eva_student_img = Utils.findRequiredViewAsType(source, R.id.eva_student_img, "field 'eva_student_img'", ImageView.class);
        target.eva_layout = Utils.findRequiredViewAsType(source, R.id.eva_layout, "field 'eva_layout'", RelativeLayout.class);
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
        // Found as a plain View because it is used only for its click and is never stored in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'sendRating'");
        view2131362054 = view;
        // Debounced so a quick double tap on save calls sendRating once rather than storing and
        // sending the rating twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendRating();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationPageFragment target = this.target;
        // Calling unbind a second time fails here, since target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingbar = null;
        target.eva_comments = null;
        target.eva_student_name = null;
        target.eva_student_img = null;
        target.eva_layout = null;
        target.swiper = null;
        target.progressBar = null;
        target.error_view = null;

        // Clearing the listener releases its reference to the fragment, so the button no longer
        // keeps the fragment reachable.
        view2131362054.setOnClickListener(null);
        view2131362054 = null;
    }
}
