/*
 * Holds the views of one feed row for a video post. It adds a play button and a video layout to
 * the text row's fields and has no comment preview. ButterKnife fills the fields in the
 * constructor, and the two setters load images with Glide through the row's context.
 */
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

class FeedsVideoView extends RecyclerView.ViewHolder {
    public View rView;
    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.user_image)
    ImageView user_image;

    @BindView(R.id.img_down)
    ImageView img_down;

    @BindView(R.id.btn_play)
    ImageView btn_play;

    @BindView(R.id.feeds_posted_time)
    TextView feeds_posted_time;

    @BindView(R.id.feeds_description)
    TextView feeds_description;

    @BindView(R.id.feeds_image)
    ImageView feeds_image;

    @BindView(R.id.feeds_comments)
    TextView feeds_comments;

    @BindView(R.id.video_image)
    RelativeLayout video_image;

    public FeedsVideoView(View itemView) {
        super(itemView);
        this.rView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The black_time drawable fills the preview while Glide loads url; unlike the text row's
     * setImage, this one sets a placeholder.
     */
    public void setImage(String url) {
        Glide.with(rView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(rView.getResources().getDrawable(R.drawable.black_time)))
                .into(feeds_image);
    }

    /**
     * Crops the author's picture to a circle, the same way the text row does.
     */
    public void setUser_image(String url) {
        Glide.with(rView.getContext()).load(url).apply(new RequestOptions().circleCrop()).into(user_image);
    }
}
