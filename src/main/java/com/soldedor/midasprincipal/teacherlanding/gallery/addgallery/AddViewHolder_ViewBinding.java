/*
 * Looks up the preview image and cancel icon inside one row view for AddViewHolder. Both lookups
 * are required, so a row layout missing either id fails as soon as the holder is created. unbind
 * nulls both fields and throws if called a second time.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;

public class AddViewHolder_ViewBinding implements Unbinder {
  private AddViewHolder target;

  @UiThread
  public AddViewHolder_ViewBinding(AddViewHolder target, View source) {
    this.target = target;

    target.img_gallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'img_gallery'", SimpleDraweeView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_gallery = null;
    target.cancel = null;
  }
}
