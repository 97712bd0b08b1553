/*
 * Wires the three fields of an EvaluationCategoryView to views found under a given root view, and
 * clears them again. The constructor must run before the fields are read, and unbind may run only
 * once.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * ButterKnife binding for EvaluationCategoryView: the category's title, its question count and
 * its progress bar, looked up on the row_evaluation_cat row.
 */
public class EvaluationCategoryView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fields; it becomes null on unbind, which is how a second unbind is
   * caught.
   */
  private EvaluationCategoryView target;

  @UiThread
  public EvaluationCategoryView_ViewBinding(EvaluationCategoryView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // found there has another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.questions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questions'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.questions = null;
    target.progress = null;
  }
}
