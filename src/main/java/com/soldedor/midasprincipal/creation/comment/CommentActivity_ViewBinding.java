/*
 * Connects CommentActivity's @BindView fields to views in its layout and its @OnClick methods to
 * click listeners, and undoes both in unbind. like_ic, next_ic and like_txt all call openLike,
 * comment_btn calls postcomments and error_msg calls getcomments, each through a debounced
 * listener whose view is kept in a private field. unbind clears the activity's fields first, then
 * detaches each stored listener, and throws if called a second time.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View view2131363559;

  private View view2131364817;

  private View view2131362220;

  private View view2131363561;

  private View view2131362416;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the search root, which is what ButterKnife.bind(this) in
    // onCreate relies on after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an IllegalStateException naming the field,
    // so a layout change breaks binding at once instead of on first use.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipeBackLayout, "field 'swipeBackLayout'", SwipeBackLayout.class);
    view = Utils.findRequiredView(source, R.id.like_ic, "field 'like_ic' and method 'openLike'");
    target.like_ic = Utils.castView(view, R.id.like_ic, "field 'like_ic'", ImageView.class);
    view2131363559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLike();
      }
    });
    // Three views share openLike, so each one gets its own listener and its own stored reference
    // for later removal.
    view = Utils.findRequiredView(source, R.id.next_ic, "field 'next_ic' and method 'openLike'");
    target.next_ic = Utils.castView(view, R.id.next_ic, "field 'next_ic'", ImageView.class);
    view2131364817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLike();
      }
    });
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
    // Clicking the error view retries the load by calling getcomments.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'getcomments'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcomments();
      }
    });
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.etcomment, "field 'etcomment'", EditText.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // unbind works only once; the target reference is nulled just below, so a second call fails
    // this check.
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

    // Listeners are removed through the stored views because the activity's fields were already
    // set to null above.
    view2131363559.setOnClickListener(null);
    view2131363559 = null;
    view2131364817.setOnClickListener(null);
    view2131364817 = null;
    view2131362220.setOnClickListener(null);
    view2131362220 = null;
    view2131363561.setOnClickListener(null);
    view2131363561 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
