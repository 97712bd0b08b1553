/*
 * Holds one row of the information list. The constructor binds the row's child views into the
 * annotated fields through ButterKnife, and setUser_image loads a profile picture into the avatar
 * with a circular crop. InformationAdapter fills these fields when it binds a row, and it keeps c
 * and loader here while a download runs.
 */
package com.soldedor.midasprincipal.informationactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;

class InfoView extends RecyclerView.ViewHolder {

    /**
     * Root view of the row, kept so Glide and the adapter can reach its context and resources.
     */
    public View rView;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.user_post)
    TextView user_post;
    @BindView(R.id.school_name)
    TextView school_name;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.file_icon)
    TextView file_icon;
    @BindView(R.id.filename)
    TextView filename;
    @BindView(R.id.layout_filename)
    LinearLayout layout_filename;
    /**
     * Id of the download the adapter last queued through this holder; the status callbacks compare
     * incoming ids with it.
     */
    int c=0;
    LoaderDialog loader;


    public InfoView(View v) {
        super(v);
        rView = v;
        ButterKnife.bind(this, v);
    }

    public void setUser_image(String userImage) {
        Glide.with(rView.getContext())
                .load(userImage)
                .apply(new RequestOptions().circleCrop())
                .into(user_image);    }
}
