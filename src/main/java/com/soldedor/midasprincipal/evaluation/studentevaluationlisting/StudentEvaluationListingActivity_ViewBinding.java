/*
 * Connects StudentEvaluationListingActivity to its layout. Six views are looked up by id and
 * assigned to the activity's fields, and the img_back view gets a click listener that calls
 * goBack. unbind reverses this by nulling the fields and detaching the listener, then lets the
 * base binding clear its own part.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class StudentEvaluationListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentEvaluationListingActivity target;

  /**
   * Kept so unbind can detach the click listener it was given.
   */
  private View viewImgBack;

  @UiThread
  public StudentEvaluationListingActivity_ViewBinding(StudentEvaluationListingActivity target) {
    // Searches from the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentEvaluationListingActivity_ViewBinding(final StudentEvaluationListingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_chapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    // findRequiredView throws if img_back is missing; the description names goBack for the error
    // message.
    viewImgBack = Utils.findRequiredView(source, R.id.img_back, "method 'goBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the first one.
    viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    StudentEvaluationListingActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_subject = null;
    target.tv_chapter = null;
    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    super.unbind();
  }
}
