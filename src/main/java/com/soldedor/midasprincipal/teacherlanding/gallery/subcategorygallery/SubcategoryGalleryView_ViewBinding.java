/*
 * Butter Knife view binder for the photo cell. The constructor finds both views in the cell's root
 * and assigns them to the target's fields, and unbind clears them.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

/**
 * Binds the photo cell: the picture and its selection check box.
 */
public class SubcategoryGalleryView_ViewBinding implements Unbinder {
  private SubcategoryGalleryView target;

  @UiThread
  public SubcategoryGalleryView_ViewBinding(SubcategoryGalleryView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not an ImageView;
    // the quoted field name appears in that error.
    target.img_gallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'img_gallery'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubcategoryGalleryView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its target before clearing the fields, so it holds no reference to the cell
    // afterwards.
    this.target = null;

    target.img_gallery = null;
    target.checkBox = null;
  }
}
