/*
 * Connects CommentsActivity's @BindView fields and its @OnClick method to the views of its window,
 * and later disconnects them. The constructor looks up each view by id in the given root, failing
 * if one is missing or of the wrong type, and wires btn_post to call Comment through a debouncing
 * click listener. unbind reverses this by nulling the fields and removing the click listener, and
 * it may run only once.
 */
package com.soldedor.midasprincipal.feeds.comments;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CommentsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CommentsActivity target;

  /**
   * Kept so unbind can still remove the click listener after the btn_post field has been set to
   * null.
   */
  private View btnPostView;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.comments_recycler_view = Utils.findRequiredViewAsType(source, R.id.comments_recycler_view, "field 'comments_recycler_view'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    View view;
    // The post button is looked up once and used for both the field and the click listener; the
    // description names both for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'Comment'");
    target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", TextView.class);
    btnPostView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
    // repeated taps on post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Comment();
      }
    });
    target.add_comment = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'add_comment'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comments_recycler_view = null;
    target.swiper = null;
    target.progressBar = null;
    target.error_view = null;
    target.btn_post = null;
    target.add_comment = null;

    btnPostView.setOnClickListener(null);
    btnPostView = null;

    // The parent bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
