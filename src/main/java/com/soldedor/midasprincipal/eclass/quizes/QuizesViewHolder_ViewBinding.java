/*
 * Connects each view field of a QuizesViewHolder to its view in a row layout, and later clears
 * those fields. The constructor looks up every field by id. unbind nulls the same fields and works
 * only once, because it clears the stored target first.
 */
package com.soldedor.midasprincipal.eclass.quizes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class QuizesViewHolder_ViewBinding implements Unbinder {
  private QuizesViewHolder target;

  @UiThread
  public QuizesViewHolder_ViewBinding(QuizesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change shows up here rather than as a later null field.
    target.scores = Utils.findRequiredViewAsType(source, R.id.scores, "field 'scores'", TextView.class);
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitChart, "field 'fitChart'", FitChart.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.mimg = Utils.findRequiredViewAsType(source, R.id.mimg, "field 'mimg'", ImageView.class);
    target.isdone = Utils.findRequiredViewAsType(source, R.id.isdone, "field 'isdone'", ImageView.class);
    target.progress_content = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progress_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizesViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scores = null;
    target.chapter = null;
    target.container = null;
    target.fitChart = null;
    target.progress_text = null;
    target.mimg = null;
    target.isdone = null;
    target.progress_content = null;
  }
}
