/*
 * Binds one chat row for messages the user sent, and switches that row between three display
 * states: a loading spinner, a text message or an image message. Each setter hides the views of
 * the other states, so whichever setter runs last decides what the row shows. This matters when a
 * RecyclerView reuses the holder. setTime is separate from these states and only fills in and
 * shows the timestamp line.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class VChatme extends RecyclerView.ViewHolder {
    public TextView msg, date_time,mstatus;
    public View rview;
    public ImageView msg_img;
    LinearLayout me_box;
    ProgressBar loading_spinner;

    public VChatme(View view) {

        super(view);
        rview = view;
        // Both typefaces are loaded from assets each time a holder is built. msg uses the regular
        // face and date_time uses the light face.
        Typeface light = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface regular = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        msg = (TextView) view.findViewById(R.id.msg);
        mstatus = (TextView) view.findViewById(R.id.status);
        date_time = (TextView) view.findViewById(R.id.date_time);
        msg_img = (ImageView) view.findViewById(R.id.msg_img);
        me_box = (LinearLayout) view.findViewById(R.id.me_box);
        loading_spinner = (ProgressBar) view.findViewById(R.id.loading_spinner);
        msg.setTypeface(regular);
        date_time.setTypeface(light);


    }


    /**
     * This hides both content views and shows only the spinner. A later setMsg or setMSgImage call
     * hides the spinner again.
     */
    public void setLoad() {

        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }


    public void setMsg(CharSequence text) {
        // msg is made visible again, since setLoad or setMSgImage may have hidden it.
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        msg_img.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);

    }

    public void setMSgImage(CharSequence url_img) {
        msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
        // Null or a single space is swapped for "1", so Glide is never handed null. The black
        // placeholder shows until the load ends. msg_img is made visible again here.
        msg_img.setVisibility(View.VISIBLE);
        if (url_img == null || url_img.equals(" ")) {
            url_img = "1";
        }
        Glide.with(rview.getContext())
                .load(url_img)
                .apply(RequestOptions
                        .centerCropTransform()
                        .placeholder(android.R.color.black))
                .into(msg_img);


    }


    /**
     * An empty string leaves date_time's visibility unchanged, so a row that was shown before
     * stays visible with blank text. A null text throws on equals, so callers must pass a non-null
     * string.
     */
    public void setTime(String text) {
        if (!text.equals("")) {
            date_time.setVisibility(View.VISIBLE);
        }
        date_time.setText(text);
    }
}
