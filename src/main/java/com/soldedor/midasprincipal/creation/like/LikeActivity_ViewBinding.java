/*
 * Attaches LikeActivity's list, header, message and spinner views to its fields, and detaches them
 * on unbind. The lookups happen under either a passed root or the window's decor view, and each
 * required view must exist with the stated type.
 */
package com.soldedor.midasprincipal.creation.like;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class LikeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LikeActivity target;

  @UiThread
  public LikeActivity_ViewBinding(LikeActivity target) {
    // Uses the decor view as the root, which only works after the activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeActivity_ViewBinding(LikeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup casts to the field's class and fails with the quoted field name if the view is
    // missing.
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.like_txt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'like_txt'", TextView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LikeActivity target = this.target;
    // unbind may run only once, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.like_txt = null;
    target.loading_spinner = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
