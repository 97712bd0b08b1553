/*
 * Holds the views of one messenger row and fills in the message, channel name, date, read-state
 * typeface and a rounded sender image. Fonts are loaded from assets once when the holder is
 * created, and setSeen switches the three text views between bold and regular.
 */
package com.soldedor.midasprincipal.teacherapp.messenger;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class MessengerViewHolder extends RecyclerView.ViewHolder{

    private TextView msg, date_time, user_detail;
    public View rview;
    ImageView userimg;
    Typeface regular,light,bold;

    public MessengerViewHolder(View row) {
        super(row);
        rview = row;
        // Fonts are read from assets here, once per created holder, not on each bind.
        light = Typeface.createFromAsset(row.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        regular = Typeface.createFromAsset(row.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        bold = Typeface.createFromAsset(row.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        date_time = (TextView) row.findViewById(R.id.date_time);
        user_detail = (TextView) row.findViewById(R.id.user_detail);
        msg = (TextView) row.findViewById(R.id.msg);
        userimg = (ImageView) row.findViewById(R.id.userimg);

        msg.setTypeface(regular);
        user_detail.setTypeface(regular);
        date_time.setTypeface(regular);
    }

    public void setMsg(CharSequence text) {
        msg.setText(text);
    }

    public void setDate(CharSequence text) {
        date_time.setText(text);
    }

    public void setUser(CharSequence text) {
        user_detail.setText(text);
    }

    /**
     * "u" in any case bolds all three texts; any other value sets regular. A null value throws
     * inside the try and is swallowed, so the row keeps its previous typeface.
     */
    public void setSeen(String s) {
        try {
            if (s.toLowerCase().equals("u"))
            {
                msg.setTypeface(bold);
                user_detail.setTypeface(bold);
                date_time.setTypeface(bold);
            }else {
                msg.setTypeface(regular);
                user_detail.setTypeface(regular);
                date_time.setTypeface(regular);
            }
        }catch (Exception ex){}
    }

    public void setImage(String img) {
        String url;
        // A null image or a single space is replaced by the fixed value "1" before loading; any
        // other string is passed to Picasso unchanged.
        if (img == null || img.equals(" ")) {
            url = "1";
        }else {
            url = img;
        }
        // The image is resized to 100x100 and centre-cropped, then rounded, with the userp
        // drawable shown until loading finishes.
        Picasso.with(rview.getContext())
                .load(url)
                .transform(new RoundedTransformation(50, 4))
                .resize(100, 100) .centerCrop()
                .placeholder(R.drawable.userp)
                .into(userimg);
    }
}
