/*
 * Binds the chapter list screen's RecyclerView, error text, SwipeRefreshLayout, and Next and All
 * buttons to PracticeChapterActivity. Both buttons are hooked to its next_btn and all_chapter
 * methods through debouncing listeners. The two clickable views are kept in fields so that unbind,
 * after nulling the activity's fields, can remove their listeners.
 */
package com.soldedor.midasprincipal.practiceexam.chapterlist;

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

public class PracticeChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PracticeChapterActivity target;

  /**
   * Holds the Next button so unbind can remove its listener.
   */
  private View view2131364816;

  /**
   * Holds the All button so unbind can remove its listener.
   */
  private View view2131361893;

  @UiThread
  public PracticeChapterActivity_ViewBinding(PracticeChapterActivity target) {
    // The window's decor view is the root searched for every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeChapterActivity_ViewBinding(final PracticeChapterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // A missing id here throws an error whose message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    view2131364816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    // The All button is bound and wired in the same way as Next, calling all_chapter on the
    // activity.
    view = Utils.findRequiredView(source, R.id.all_chapter, "field 'all_chapter' and method 'all_chapter'");
    target.all_chapter = Utils.castView(view, R.id.all_chapter, "field 'all_chapter'", Button.class);
    view2131361893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_chapter();
      }
    });
  }

  @Override
  public void unbind() {
    PracticeChapterActivity target = this.target;
    // Fails on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.next_btn = null;
    target.all_chapter = null;

    // Detaching both listeners drops the views' references to the listeners that hold the
    // activity.
    view2131364816.setOnClickListener(null);
    view2131364816 = null;
    view2131361893.setOnClickListener(null);
    view2131361893 = null;

    super.unbind();
  }
}
