/*
 * Butter Knife binding for AskedBy. The constructor finds three required views in the source view
 * and writes them into the activity's fields. The one-argument form uses the window's decor view
 * as the source. If any id is missing or has the wrong type, lookup throws. unbind sets those
 * fields and the stored target to null.
 */
package com.soldedor.midasprincipal.forum.askedby;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class AskedBy_ViewBinding extends BaseActivity_ViewBinding {
  private AskedBy target;

  @UiThread
  public AskedBy_ViewBinding(AskedBy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskedBy_ViewBinding(AskedBy target, View source) {
    super(target, source);

    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AskedBy target = this.target;
    // Clearing target makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;

    super.unbind();
  }
}
