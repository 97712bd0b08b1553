/*
 * Looks up SeenListActivity's RecyclerView and ErrorView by id, in the window's decor view or in a
 * given root, and assigns them to its fields. On unbind it clears those fields before the base
 * binding's own cleanup.
 */
package com.soldedor.midasprincipal.messenger.seenby;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SeenListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SeenListActivity target;

  @UiThread
  public SeenListActivity_ViewBinding(SeenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeenListActivity_ViewBinding(SeenListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    SeenListActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.error_msg = null;

    super.unbind();
  }
}
