/*
 * Holds the views of one feed row for a text or image post. The constructor lets ButterKnife
 * assign the annotated fields. The setters then load images with Glide and switch the comment
 * preview on or off.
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
import com.soldedor.midasprincipal.R;

public class FeedsTextView extends RecyclerView.ViewHolder {

    public View rView;

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.user_image)
    ImageView user_image;

    @BindView(R.id.img_down)
    ImageView img_down;

    @BindView(R.id.feeds_posted_time)
    TextView feeds_posted_time;

    @BindView(R.id.feeds_description)
    TextView feeds_description;

    @BindView(R.id.feeds_image)
    ImageView feeds_image;




    @BindView(R.id.cmntuser_image)
    ImageView cmntuser_image;

    @BindView(R.id.feeds_comments)
    TextView feeds_comments;

    @BindView(R.id.cmntuser)
    TextView cmntuser;

    @BindView(R.id.cmnt)
    TextView cmnt;

    public FeedsTextView(View itemView) {
        super(itemView);
        this.rView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setImage(String url) {
        Glide.with(rView.getContext()).load(url).into(feeds_image);
    }

    public void setUser_image(String url) {
        Glide.with(rView.getContext()).load(url)
                .apply(new RequestOptions().circleCrop()).into(user_image);
    }

    /**
     * Shows all three comment views before setting the text; only the name and comment text are
     * filled, and the avatar view just becomes visible.
     */
    public void setComment(String comment, String username) {
        cmnt.setVisibility(View.VISIBLE);
        cmntuser_image.setVisibility(View.VISIBLE);
        cmntuser.setVisibility(View.VISIBLE);

        cmnt.setText(comment);
        cmntuser.setText(username);

    }

    /**
     * RecyclerView reuses holders, so a row without a comment needs this call, or views shown for
     * an earlier post stay visible.
     */
    public void hideComment() {
        cmntuser_image.setVisibility(View.GONE);
        cmnt.setVisibility(View.GONE);
        cmntuser.setVisibility(View.GONE);
    }
}
