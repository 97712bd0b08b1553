/*
 * Holds the views of one chat message row and fills them: a text or an image body, the sender's
 * name and avatar, a timestamp, and an approval status that recolours the bubble. The constructor
 * looks up every view once and applies the OpenSans fonts to the message, time and sender texts.
 * Each setter changes only its own views and leaves the others as they were. The row shows text or
 * an image depending on whether setMsg or setMSgImage ran last. A recycled row keeps any state
 * that a later call does not overwrite.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.chat;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class OtherViewHolder extends RecyclerView.ViewHolder {
    public TextView msg, date_time,user_detail,msg_status;
    public ImageView msg_img, arrow, userimg;
    public View rview;
    LinearLayout msgbox;

    public OtherViewHolder(View v) {
        super(v);
        this.rview = v;
        // Both typefaces are read from assets each time a holder is built. Only the light font is
        // used for the timestamp.
        Typeface tflight = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface tfregular = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");

        msg = v.findViewById(R.id.msg);
        date_time =  v.findViewById(R.id.date_time);
        arrow =  v.findViewById(R.id.arrow);
        userimg =  v.findViewById(R.id.userimg);
        msg_img = v.findViewById(R.id.msg_img);
        user_detail =  v.findViewById(R.id.user_detail);
        msgbox =  v.findViewById(R.id.msgbox);
        msg_status=v.findViewById(R.id.msg_status);

        msg.setTypeface(tfregular);
        date_time.setTypeface(tflight);
        user_detail.setTypeface(tfregular);

    }


    /**
     * Only the exact string "y" hides the sender. The name becomes GONE, while the avatar and
     * arrow become INVISIBLE, so they still take their space and the bubble does not shift. Any
     * other value shows all three. The value must not be null.
     */
    public void hideuser(String value) {
        if (value.equals("y")) {
            user_detail.setVisibility(View.GONE);
            userimg.setVisibility(View.INVISIBLE);
            arrow.setVisibility(View.INVISIBLE);
        } else {
            user_detail.setVisibility(View.VISIBLE);
            userimg.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The value is lower-cased and trimmed first, so " N " counts as declined. Any value other
     * than n, y or p changes nothing, so the row keeps its previous background and status label.
     */
    public void setApproved(String value) {
        if (value.toLowerCase().trim().equals("n")){
            msgbox.setBackground(rview.getContext().getResources().getDrawable(R.drawable.error_block));
            arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.denied));
            msg_status.setVisibility(View.VISIBLE);
            msg_status.setText("Declined");
            msg_status.setTextColor(rview.getResources().getColor(R.color.denied));
        }else if (value.toLowerCase().trim().equals("y")){
            msgbox.setBackground(rview.getContext().getResources().getDrawable(R.drawable.sender_block));
            arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.white));
            msg_status.setVisibility(View.GONE);
        }else if (value.toLowerCase().trim().equals("p")){
            msgbox.setBackground(rview.getContext().getResources().getDrawable(R.drawable.pending_back));
            arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.pending));
            msg_status.setVisibility(View.VISIBLE);
            msg_status.setText("Pending");
            msg_status.setTextColor(rview.getResources().getColor(R.color.pending));
        }
    }

    public void setTime(String value) {
        // An empty time sets empty text but does not hide the view. The view keeps whatever
        // visibility it already had.
        if (!value.equals("")) {
            date_time.setVisibility(View.VISIBLE);
        }
        date_time.setText(value);
    }

    public void setMsg(CharSequence value) {
        msg.setText(value);
        msg.setVisibility(View.VISIBLE);
        msg_img.setVisibility(View.GONE);
    }

    /**
     * The image replaces the text body. Null or a single space is swapped for the fixed string
     * "1". An empty string is passed to Glide unchanged. The dark gray placeholder shows while the
     * image loads.
     */
    public void setMSgImage(CharSequence value) {
        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.VISIBLE);
        String imgurl;
        if (value == null || value.equals(" ")) {
            imgurl = "1";
        } else {
            imgurl = value.toString();
        }
        Glide.with(rview.getContext())
                .load(imgurl)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(android.R.color.darker_gray))
                .into(msg_img);
    }

    public void setSender(CharSequence value) {
        user_detail.setText(value);
    }

    /**
     * Follows the same null or single-space substitution as setMSgImage. Picasso rounds the
     * avatar, scales it to 100x100 with a centre crop, and shows default_user until it loads.
     */
    public void setImage(String path) {
        if (path == null || path.equals(" ")) {
            path = "1";
        }
        Picasso.with(rview.getContext()).load(path).transform(new RoundedTransformation(50, 4)).resize(100, 100).centerCrop().placeholder(R.drawable.default_user).into(userimg);
    }

}
