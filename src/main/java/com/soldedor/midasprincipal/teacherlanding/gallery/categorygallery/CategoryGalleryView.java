/*
 * Holds the views of one album row, filled in by ButterKnife.bind from the row layout, plus the
 * horizontal layout manager and subcategory adapter that CategoryGalleryAdapter assigns on each
 * bind.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryAdapter;

public class CategoryGalleryView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_header)
    TextView header;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_count)
    TextView img_count;
    @BindView(R.id.bg_view)
    View bg_view;

    @BindView(R.id.add_photo)
    Button add_photo;

    RecyclerView.LayoutManager layoutManager;
    View rview;
    SubcategoryGalleryAdapter adapter;

    public CategoryGalleryView(View rview) {
        super(rview);
        // Binding has to happen here, before any setter runs, since the annotated fields stay null
        // until then.
        ButterKnife.bind(this,rview);
        this.rview = rview;

    }

    public void setHeader(String header) {
        this.header.setText(header);
    }

    public void setDate(String date){
        tv_date.setText(date);
    }

    public void setImageCount(String count){
        // Singular only for exactly "1"; "0" or "12" get "images".
        if (count.equals("1")){
            img_count.setText(count+" image");
        }else {
            img_count.setText(count+" images");
        }
    }
}
