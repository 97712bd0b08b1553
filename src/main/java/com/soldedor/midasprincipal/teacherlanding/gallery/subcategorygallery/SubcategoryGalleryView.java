/*
 * Holds one gallery row: an image and a checkbox, both bound by ButterKnife in the constructor.
 * setImage loads a URL as a bitmap through Glide and shows a placeholder until it arrives. The
 * bitmap is then put into the ImageView by hand and saved through Checker.saveImage under a name
 * taken from the URL's last segment.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.Checker;

public class SubcategoryGalleryView extends RecyclerView.ViewHolder {

    /**
     * Not private, because ButterKnife's generated binding assigns these fields directly.
     */
    @BindView(R.id.img_gallery)
    ImageView img_gallery;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    View rview;

    public SubcategoryGalleryView(View itemView) {
        super(itemView);
        // This must run before setImage, because the load callback writes into img_gallery.
        ButterKnife.bind(this, itemView);
        rview = itemView;
    }

    public void setImage(final String img_url) {
        Glide.with(rview.getContext())
                .asBitmap()
                .load(img_url)
                .apply(RequestOptions.placeholderOf(R.drawable.gallery_placeholder))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        img_gallery.setImageBitmap(resource);
                        Checker.saveImage(rview.getContext(), resource, img_url.substring(img_url.lastIndexOf("/"), img_url.length()));
                    }

                });
    }
}
