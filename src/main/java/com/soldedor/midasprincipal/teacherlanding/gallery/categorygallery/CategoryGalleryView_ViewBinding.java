/*
 * Connects CategoryGalleryView to its row layout: the constructor looks up each required view by
 * id, casts it to the field's type and stores it in the holder, and unbind clears those fields
 * again.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class CategoryGalleryView_ViewBinding implements Unbinder {
    private CategoryGalleryView target;

    @UiThread
    public CategoryGalleryView_ViewBinding(CategoryGalleryView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, naming
        // the field in the message, so a layout change fails here rather than later.
        target.header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'header'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.img_count = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'img_count'", TextView.class);
        target.add_photo = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'add_photo'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryGalleryView target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.recyclerView = null;
        target.bg_view = null;
        target.tv_date = null;
        target.img_count = null;
        target.add_photo = null;
    }
}
