/*
 * Holds the views of an audio feed row: name, avatar, time, text, the player view and the comments
 * icon. It loads the avatar as a circle.
 */
package com.soldedor.midasprincipal.feeds;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.soldedor.midasprincipal.R;

class FeedsAudioView extends RecyclerView.ViewHolder {

    @BindView(R.id.user_name) TextView user_name;
    @BindView(R.id.user_image) ImageView user_image;
    @BindView(R.id.feeds_posted_time) TextView feeds_posted_time;
    @BindView(R.id.feeds_description) TextView feeds_description;
    @BindView(R.id.feeds_exoplayer) SimpleExoPlayerView feeds_exoplayer;
    @BindView(R.id.feeds_comments) ImageView feeds_comments;


    public View rView;


    /**
     * The binder fills the annotated fields from this row's view. That must run before the adapter
     * touches any field.
     */
    public FeedsAudioView(View v) {
        super(v);
        rView=v;
        ButterKnife.bind(this, rView);

    }

    /**
     * Glide loads the image from the path or URL into the avatar, cropped to a circle.
     */
    public void setUser_image(String imagepath)
    {
        Glide.with(rView.getContext())
                .load(imagepath)
                .apply(new RequestOptions().circleCrop())
                .into(user_image);
    }


}
