/*
 * Row holder for the chapter list: ButterKnife binds the icon, title, date and start-label views,
 * and the root view is kept so the adapter can attach a row-wide click.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

/**
 * Class holder for chapter list view.
 */
class MEUChaplistView extends RecyclerView.ViewHolder {

    public View rView;

    @BindView(R.id.subject_icon)
    ImageView subject_icon;

    @BindView(R.id.course_title)
    TextView title;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.txt_started)
    public TextView txt_started;


    public MEUChaplistView(View v) {
        super(v);
        // The root view is kept so that the adapter can set the row click and setImage can reach a
        // Context.
        rView = v;
        ButterKnife.bind(this, v);
    }

    /**
     * Loads the image with Glide, cropped to a circle. The open-book drawable shows while it loads
     * and stays if the load fails.
     */
    public void setImage(String image) {
        Glide.with(rView.getContext()).load(image).apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_open_book)).into(subject_icon);
    }
}
