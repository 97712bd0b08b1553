/*
 * Connects CommonCommentActivity's annotated fields to views found in a source view and routes
 * clicks to its methods. The constructor looks up each view by id and assigns it to the target.
 * For each clickable view it keeps the view in a private field and attaches a debounced listener:
 * the like icon, next icon and title call openLike, the comment button calls postcomments and the
 * error view calls getcomments. unbind undoes this exactly once, setting the target's fields to
 * null and detaching each stored listener.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.TextField;

public class CommonCommentActivity_ViewBinding implements Unbinder {
  private CommonCommentActivity target;

  private View view2131364817;

  private View view2131363561;

  private View view2131362220;

  private View view2131363559;

  private View view2131362416;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public CommonCommentActivity_ViewBinding(CommonCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCommentActivity_ViewBinding(final CommonCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the id is absent or the view
    // has another type; the field is never left null.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipeBackLayout, "field 'swipeBackLayout'", SwipeBackLayout.class);
    view = Utils.findRequiredView(source, R.id.like_ic, "field 'like_ic' and method 'openLike'");
    target.like_ic = Utils.castView(view, R.id.like_ic, "field 'like_ic'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    view2131363559 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a double tap calls openLike once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_ic, "field 'next_ic' and method 'openLike'");
    target.next_ic = Utils.castView(view, R.id.next_ic, "field 'next_ic'", ImageView.class);
    view2131364817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLike();
      }
    });
    // The send button follows the same pattern and routes to postcomments.
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'comment_btn' and method 'postcomments'");
    target.comment_btn = Utils.castView(view, R.id.comment_btn, "field 'comment_btn'", ImageView.class);
    view2131362220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postcomments();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_txt, "field 'like_txt' and method 'openLike'");
    target.like_txt = Utils.castView(view, R.id.like_txt, "field 'like_txt'", TextView.class);
    view2131363561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLike();
      }
    });
    // Clicking the error view runs getcomments, which is how a failed load is retried.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'getcomments'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcomments();
      }
    });
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.etcomment, "field 'etcomment'", TextField.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCommentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.swipeBackLayout = null;
    target.like_ic = null;
    target.next_ic = null;
    target.comment_btn = null;
    target.like_txt = null;
    target.error_msg = null;
    target.etcomment = null;
    target.loading_spinner = null;

    // Each listener captures target, so detaching the listeners stops the views from keeping the
    // activity reachable.
    view2131364817.setOnClickListener(null);
    view2131364817 = null;
    view2131363561.setOnClickListener(null);
    view2131363561 = null;
    view2131362220.setOnClickListener(null);
    view2131362220 = null;
    view2131363559.setOnClickListener(null);
    view2131363559 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
