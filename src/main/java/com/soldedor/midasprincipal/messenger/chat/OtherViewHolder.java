/*
 * Binds a message from another user, showing the sender's name and rounded avatar, a text or image
 * body, a time, and a bubble styled by approval state. Images load through Glide and avatars
 * through Picasso. The adapter attaches its approval dialog to msgbox, and this holder restyles
 * that bubble through setApproved once a decision succeeds.
 */
package com.soldedor.midasprincipal.messenger.chat;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class OtherViewHolder extends RecyclerView.ViewHolder {

    public View rview;

    public ImageView arrow;
    public ImageView userimg;
    public TextView date_time;
    public TextView msg;
    public TextView user_detail;
    public TextView msg_status;
    public ImageView msg_img;

    /**
     * This is package-visible so the adapter can attach the approval tap handler to the whole
     * bubble.
     */
    LinearLayout msgbox;

    public OtherViewHolder(View itemView) {
        super(itemView);
        this.rview = itemView;
        Typeface light = Typeface.createFromAsset(itemView.getContext().getAssets(),
                "fonts/OpenSans-Light.ttf");
        Typeface medium = Typeface.createFromAsset(itemView.getContext().getAssets(),
                "fonts/OpenSans-Regular.ttf");
        msg = (TextView) itemView.findViewById(R.id.msg);
        date_time = (TextView) itemView.findViewById(R.id.date_time);
        arrow = (ImageView) itemView.findViewById(R.id.arrow);
        userimg = (ImageView) itemView.findViewById(R.id.userimg);
        msg_img = (ImageView) itemView.findViewById(R.id.msg_img);

        user_detail = (TextView) itemView.findViewById(R.id.user_detail);
        msg_status = (TextView) itemView.findViewById(R.id.msg_status);

        msgbox = (LinearLayout) itemView.findViewById(R.id.msgbox);

        msg.setTypeface(medium);
        date_time.setTypeface(light);
        user_detail.setTypeface(medium);

    }

    /**
     * The value is trimmed and lowercased first, so " P " counts as pending. n, y and p each set
     * the background, arrow tint and status line. Any other value leaves the previous styling in
     * place.
     */
    public void setApproved(String approve) {
        if (approve.toLowerCase().trim().equals("n")) {

            msgbox.setBackground(rview.getContext().getResources().getDrawable(R.drawable.error_block));
            arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.denied));
            msg_status.setVisibility(View.VISIBLE);
            msg_status.setText("Declined");
            msg_status.setTextColor(rview.getResources().getColor(R.color.denied));

        } else if (approve.toLowerCase().trim().equals("y")) {

            msgbox.setBackground(rview.getContext().getResources().getDrawable(R.drawable.sender_block));
            arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.white));
            msg_status.setVisibility(View.GONE);

        } else if (approve.toLowerCase().trim().equals("p")) {

            msgbox.setBackground(rview.getContext().getResources().getDrawable(R.drawable.pending_back));
            arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.pending));
            msg_status.setVisibility(View.VISIBLE);
            msg_status.setText("Pending");
            msg_status.setTextColor(rview.getResources().getColor(R.color.pending));

        }
    }

    /**
     * For y, the name is removed from layout, while the avatar and arrow turn invisible but keep
     * their space, so the bubble stays at the same horizontal position.
     */
    public void hideuser(String same) {
        if (same.equals("y")) {
            user_detail.setVisibility(View.GONE);
            userimg.setVisibility(View.INVISIBLE);
            arrow.setVisibility(View.INVISIBLE);
        } else {
            user_detail.setVisibility(View.VISIBLE);
            userimg.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
        }

    }

    public void setTime(String time) {
        if (!time.equals("")) {
            date_time.setVisibility(View.VISIBLE);
        }
        date_time.setText(time);
    }

    /**
     * There is no spinner in this row, so only the text and image views are toggled.
     */
    public void setMsg(CharSequence text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        msg_img.setVisibility(View.GONE);

    }

    /**
     * Null or a single space becomes "1" before loading, so Glide gets a non-null model. The gray
     * placeholder stays until the image arrives.
     */
    public void setMSgImage(CharSequence msg_image) {
        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.VISIBLE);
        if (msg_image != null) {
            if (msg_image.equals(" ")) {
                msg_image = "1";
            }
        } else {
            msg_image = "1";
        }

        Glide.with(rview.getContext())
                .load(msg_image)
                .apply(RequestOptions.centerCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(android.R.color.darker_gray))
                .into(msg_img);
    }

    public void setSender(CharSequence username) {

        user_detail.setText(username);
    }

    /**
     * Null or a single space becomes "1" before Picasso loads it. Picasso resizes the image to 100
     * by 100 pixels, center-crops it, and then applies RoundedTransformation, showing default_user
     * while the load runs.
     */
    public void setImage(String image) {
        if (image != null) {
            if (image.equals(" ")) {
                image = "1";
            }
        } else {
            image = "1";
        }
        Picasso.with(rview.getContext())
                .load(image)
                .transform(new RoundedTransformation(50, 4))
                .resize(100, 100)
                .centerCrop()
                .placeholder(R.drawable.default_user)
                .into(userimg);
    }

}
