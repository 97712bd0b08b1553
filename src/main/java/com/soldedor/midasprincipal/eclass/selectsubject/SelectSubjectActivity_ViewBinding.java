/*
 * Finds the views of SelectSubjectActivity by id and routes taps on the next and all-chapter
 * buttons to its methods of the same names. The two button views are also kept here so unbind can
 * remove their listeners as well as clear the activity's fields.
 */
package com.soldedor.midasprincipal.eclass.selectsubject;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SelectSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectSubjectActivity target;

  /**
   * These are held only so unbind can detach the click listeners set in the constructor.
   */
  private View nextBtnView;
  private View allChapterView;

  @UiThread
  public SelectSubjectActivity_ViewBinding(SelectSubjectActivity target) {
    // With no view given, the lookup starts from the window's decor view, so the whole screen is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSubjectActivity_ViewBinding(final SelectSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    View view;
    // The button is looked up once as a plain View, then cast to Button for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    nextBtnView = view;
    // DebouncingOnClickListener ignores further taps until its reset is posted to the main thread,
    // so a quick double tap does not start CostListActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_chapter, "field 'all_chapter' and method 'all_chapter'");
    target.all_chapter = Utils.castView(view, R.id.all_chapter, "field 'all_chapter'", Button.class);
    allChapterView = view;
    // The all-chapter button gets the same debounced routing, calling all_chapter on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_chapter();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSubjectActivity target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.next_btn = null;
    target.all_chapter = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity through
    // target after unbind.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    allChapterView.setOnClickListener(null);
    allChapterView = null;

    super.unbind();
  }
}
