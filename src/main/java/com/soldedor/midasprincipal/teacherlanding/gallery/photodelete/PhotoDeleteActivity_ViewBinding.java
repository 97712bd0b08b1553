/*
 * Connects PhotoDeleteActivity's annotated fields to the views in its layout through ButterKnife
 * and releases them again. The single-argument constructor searches the window's decor view.
 * unbind nulls the same seven fields and then lets the base binding release its own.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.photodelete;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PhotoDeleteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoDeleteActivity target;

  @UiThread
  public PhotoDeleteActivity_ViewBinding(PhotoDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDeleteActivity_ViewBinding(PhotoDeleteActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name
    // appears in the exception ButterKnife throws when the view is absent.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.selectall = Utils.findRequiredViewAsType(source, R.id.selectall, "field 'selectall'", LinearLayout.class);
    target.bottom_control = Utils.findRequiredViewAsType(source, R.id.bottom_control, "field 'bottom_control'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    PhotoDeleteActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.cancel = null;
    target.selectall = null;
    target.bottom_control = null;
    target.recyclerView = null;
    target.progress = null;
    target.errorView = null;

    super.unbind();
  }
}
