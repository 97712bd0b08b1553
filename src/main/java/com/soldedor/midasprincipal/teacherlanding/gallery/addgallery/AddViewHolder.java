/*
 * Holds one grid cell that previews a picked image from its file path and exposes the cancel icon
 * for the adapter to wire up. Views are bound once in the constructor.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soldedor.midasprincipal.R;

import java.io.File;

public class AddViewHolder  extends RecyclerView.ViewHolder{

    @BindView(R.id.img_gallery)
    SimpleDraweeView img_gallery;

    @BindView(R.id.cancel)
    ImageView cancel;

    View rview;

    public AddViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
    }

    public void setImage(String s) {
        // Builds a file URI from the raw string, so s must be a filesystem path rather than a
        // content URI.
        img_gallery.setImageURI(Uri.fromFile(new File(s)));
    }
}
