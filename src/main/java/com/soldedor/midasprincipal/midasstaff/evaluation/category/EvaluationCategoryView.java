/*
 * Holds one category row's title, question-count text and progress bar, bound by id when the
 * holder is created. The title font is set once here, and the adapter fills the text and progress
 * on each bind.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation.category;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class EvaluationCategoryView extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.questions)
    TextView questions;

    @BindView(R.id.progress)
    ProgressBar progress;


    public View rview;

    public EvaluationCategoryView(View view) {
        super(view);
        ButterKnife.bind(this,view);
        rview = view;
        // The row's context is cast to Activity, so rows must be inflated from an activity context
        // or this throws ClassCastException.
        title.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));

    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setQuestionCount(String questionCount) {
        // Appends the localized "questions" word, turning "3/10" into "3/10" followed by that
        // word.
        this.questions.setText(questionCount+" "+rview.getContext().getString(R.string.questions));
    }

    /**
     * Max is set before progress so the value is not clamped against the previous maximum;
     * setProgress(3, 10) fills three tenths of the bar.
     */
    public void setProgress(int progress,int max) {
        this.progress.setMax(max);
        this.progress.setProgress(progress);
    }

}
