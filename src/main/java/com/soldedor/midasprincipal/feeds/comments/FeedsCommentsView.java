/*
 * Holds the views of one comment row and binds them once, when the holder is created, so the
 * adapter can fill them on every bind without looking them up again. setUser_image loads a picture
 * from a URL into user_image with Glide, cropped to a circle.
 */
package com.soldedor.midasprincipal.feeds.comments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class FeedsCommentsView extends RecyclerView.ViewHolder {

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.comments_posted_time)
    TextView comments_posted_time;

    @BindView(R.id.user_comment)
    TextView user_comment;

    @BindView(R.id.img_down)
    ImageView img_down;

    @BindView(R.id.user_image)
    ImageView user_image;

    /**
     * Root view of the row, used for its context and resources.
     */
    public View rView;

    public FeedsCommentsView(View v) {
        super(v);
        rView = v;
        ButterKnife.bind(this, v);
    }

    public void setUser_image(String url) {
        Glide.with(rView.getContext()).load(url)
                .apply(new RequestOptions().circleCrop())
                .into(user_image);
    }

}
