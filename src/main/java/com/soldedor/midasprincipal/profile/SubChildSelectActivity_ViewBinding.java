/*
 * Binds SubChildSelectActivity's views after the base class binding has run, and routes taps on
 * the parent button and the cancel icon to the activity's button_parent and cancel methods through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root for
 * every lookup. unbind clears this class's fields and listeners first and calls the base unbind
 * last, reversing the constructor's order.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class SubChildSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubChildSelectActivity target;

  /**
   * Both stored views keep the clickable views so their listeners can be detached after the
   * activity fields are nulled.
   */
  private View view2131362072;

  private View view2131362091;

  @UiThread
  public SubChildSelectActivity_ViewBinding(SubChildSelectActivity target) {
    // The decor view is the window's root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubChildSelectActivity_ViewBinding(SubChildSelectActivity target, View source) {
    // The base binding runs first, so the fields it handles are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_parent, "field 'button_parent' and method 'button_parent'");
    target.button_parent = Utils.castView(view, R.id.button_parent, "field 'button_parent'", Button.class);
    view2131362072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_parent();
      }
    });
    target.child_list = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'child_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    view2131362091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    SubChildSelectActivity target = this.target;
    // A repeated unbind fails here, since the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_parent = null;
    target.child_list = null;
    target.cancel = null;
    target.loading_spinner = null;
    target.message = null;

    view2131362072.setOnClickListener(null);
    view2131362072 = null;
    view2131362091.setOnClickListener(null);
    view2131362091 = null;

    // Base cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
