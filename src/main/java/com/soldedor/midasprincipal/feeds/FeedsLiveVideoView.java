package com.soldedor.midasprincipal.feeds;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

/**
 * Holds the views of a live video row, including the thumbnail container and the live label. It
 * loads the post image as is and the avatar cropped to a circle.
 */
class FeedsLiveVideoView extends RecyclerView.ViewHolder {

    @BindView(R.id.user_name) TextView user_name;
    @BindView(R.id.user_image) ImageView user_image;
    @BindView(R.id.feeds_posted_time) TextView feeds_posted_time;
    @BindView(R.id.feeds_description) TextView feeds_description;
    @BindView(R.id.feeds_image) ImageView feeds_image;
    @BindView(R.id.feeds_comments) ImageView feeds_comments;
    @BindView(R.id.video_image) RelativeLayout video_image;
    @BindView(R.id.feeds_live_txt) TextView feeds_live_txt;


    public View rView;


    /**
     * Binding happens in the constructor, so every annotated view field is set before the adapter
     * uses the holder.
     */
    public FeedsLiveVideoView(View v) {
        super(v);
        rView=v;
        ButterKnife.bind(this, rView);

    }

    /**
     * Loads the post image into the thumbnail with no crop, unlike the circle-cropped avatar.
     */
    public void setImage(String imagepath)
    {

        Glide.with(rView.getContext())
                .load(imagepath)
                .into(feeds_image);
    }

    /**
     * Loads the poster's profile image into the avatar, cropped to a circle by Glide.
     */
    public void setUser_image(String imagepath)
    {

        Glide.with(rView.getContext())
                .load(imagepath)
                .apply(new RequestOptions().circleCrop())
                .into(user_image);
    }


}
