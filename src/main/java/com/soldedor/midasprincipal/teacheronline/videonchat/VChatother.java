/*
 * Binds one chat row for messages from other participants. Besides the text-or-image message, it
 * shows a sender name, a user-type label, a rounded avatar and a timestamp. setMsg and setMSgImage
 * switch between text and image the same way the sender-side holder does. hideuser controls
 * whether the sender block is shown, and setImage loads the avatar through Picasso, while message
 * images go through Glide.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class VChatother extends RecyclerView.ViewHolder {
    public TextView msg, date_time,user_type,user_detail;
    public ImageView msg_img;
    public View rview;
    public ImageView userimg;

    public VChatother(View view) {

        super(view);
        rview = view;
        Typeface light = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface regular = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        msg = (TextView) view.findViewById(R.id.msg);
        date_time = (TextView) view.findViewById(R.id.date_time);
        user_type = (TextView) view.findViewById(R.id.user_type);
        userimg = (ImageView) view.findViewById(R.id.userimg);
        msg_img = (ImageView) view.findViewById(R.id.msg_img);

        user_detail=(TextView)view.findViewById(R.id.user_detail);

        msg.setTypeface(regular);
        date_time.setTypeface(light);
        user_type.setTypeface(light);
        user_detail.setTypeface(regular);

    }

    /**
     * Only the exact string "y" hides the sender block, so "Y" or null do not. The avatar becomes
     * INVISIBLE rather than GONE, so it keeps its space and message bubbles stay aligned. A null
     * type throws on equals.
     */
    public void hideuser(String type){
        if(type.equals("y")) {
            user_detail.setVisibility(View.GONE);
            userimg.setVisibility(View.INVISIBLE);
        }else {
            user_detail.setVisibility(View.VISIBLE);
            userimg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * As in the sender-side holder, empty text leaves the current visibility unchanged, and null
     * throws.
     */
    public void setTime(String text) {
        if (!text.equals("")) {
            date_time.setVisibility(View.VISIBLE);
        }
        date_time.setText(text);
    }
    public void setMsg(CharSequence text) {

        // There is no spinner in this holder. msg is made visible again after setMSgImage.
        msg.setVisibility(View.VISIBLE);
        msg.setText(text);
        msg_img.setVisibility(View.GONE);

    }

    /**
     * The value is written as given and no visibility is changed.
     */
    public void setUserType(CharSequence text)
    {
        user_type.setText(text);
    }

    public void setMSgImage(CharSequence url_img) {
        msg.setVisibility(View.GONE);
        // Same substitution as VChatme, so Glide never gets null. msg_img is made visible
        // here.
        msg_img.setVisibility(View.VISIBLE);
        if(url_img==null||url_img.equals(" ")){
            url_img="1";
        }

        Glide.with(rview.getContext())
                .load(url_img)
                .apply(RequestOptions
                        .centerCropTransform()
                        .placeholder(android.R.color.black))
                .into(msg_img);


    }


    /**
     * The text goes into user_detail, which is the view that hideuser shows or hides.
     */
    public void setSender(CharSequence text)
    {
        user_detail.setText(text);
    }

    /**
     * Null or a single space becomes "1", just as in setMSgImage. The avatar is cropped to 100x100
     * and rounded by RoundedTransformation(50, 4), and userp is shown until the load finishes.
     */
    public void setImage(String imagelink) {
        if (imagelink == null || imagelink.equals(" ")) {
            imagelink = "1";
        }

        Picasso.with(rview.getContext())
                .load(imagelink)
                .transform(new RoundedTransformation(50, 4))
                .resize(100, 100)
                .centerCrop()
                .placeholder(R.drawable.userp)
                .into(userimg);
    }
}
