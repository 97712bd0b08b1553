/*
 * Binds one of the user's own messages by showing one of text, image or spinner, plus a time, and
 * styling the bubble, arrow and status line from delivery and approval flags. Fonts are loaded
 * from assets once per holder and applied at construction. setError and setApproved both write the
 * same background, arrow tint and status views. Because the adapter calls setError and then
 * setApproved, approval decides the final look.
 */
package com.soldedor.midasprincipal.messenger.chat;

import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class MeViewHolder extends RecyclerView.ViewHolder {
    public View rview;
    public TextView msg;
    public TextView date_time;
    public TextView mstatus;
    public ImageView msg_img;
    public ImageView seen_by;
    ImageView arrow;
    LinearLayout me_box;
    ProgressBar loading_spinner;


    public MeViewHolder(View itemView) {
        super(itemView);
        this.rview = itemView;
        // createFromAsset reads the font file each time a holder is created, and a missing asset
        // makes construction fail.
        Typeface light = Typeface.createFromAsset(itemView.getContext().getAssets(),
                "fonts/OpenSans-Light.ttf");
        Typeface medium = Typeface.createFromAsset(itemView.getContext().getAssets(),
                "fonts/OpenSans-Regular.ttf");
        msg = (TextView) itemView.findViewById(R.id.msg);
        mstatus = (TextView) itemView.findViewById(R.id.status);
        seen_by = (ImageView) itemView.findViewById(R.id.seen_by);
        date_time = (TextView) itemView.findViewById(R.id.date_time);
        msg_img = (ImageView) itemView.findViewById(R.id.msg_img);
        arrow = (ImageView) itemView.findViewById(R.id.arrow);
        me_box = (LinearLayout) itemView.findViewById(R.id.me_box);
        loading_spinner = (ProgressBar) itemView.findViewById(R.id.loading_spinner);

        msg.setTypeface(medium);
        date_time.setTypeface(light);

    }


    /**
     * When same equals y, the arrow becomes invisible but keeps its space, so the bubble does not
     * shift. Any other value, including an uppercase Y, shows the arrow.
     */
    public void hideuser(String same) {
        if (same.equals("y")) {
            arrow.setVisibility(View.INVISIBLE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the spinner is shown. The text and image keep their previous content, just hidden.
     */
    public void setLoad() {
        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    /**
     * This shows msg and hides the image and spinner, so a holder that showed an image or the
     * spinner before shows the text.
     */
    public void setMsg(CharSequence text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        msg_img.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);

    }


    /**
     * A null or single-space reference is replaced with "1", so Glide always receives a non-null
     * model. The gray placeholder shows until the load finishes.
     */
    public void setMSgImage(CharSequence msg_image) {
        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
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
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(android.R.color.darker_gray))
                .into(msg_img);
    }


    /**
     * An empty time leaves the view's visibility as it was, either from the layout or an earlier
     * bind, while its text is cleared.
     */
    public void setTime(String time) {
        if (!time.equals("")) {
            date_time.setVisibility(View.VISIBLE);
        }
        date_time.setText(time);
    }

    /**
     * This runs only above API 15, because View.setBackground needs API 16. Status n shows the
     * error bubble and Message not sent, with the seen-by icon hidden. Status y restores the
     * normal bubble and hides the status line. Any other value changes nothing.
     */
    public void setError(String status) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (status.equals("n")) {
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.error_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_red_dark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("Message not sent.");

            } else if (status.equals("y")) {
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.receiver_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary));
                mstatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matching is case-insensitive. y gives the normal bubble with seen-by shown, n gives the
     * declined look, and any other value, such as p, gives the pending look. msg_type is never
     * read. This is also skipped at API 15 and below.
     */
    public void setApproved(String approve, String msg_type) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (approve.toLowerCase().equals("y")) {

                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.receiver_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary));
                seen_by.setVisibility(View.VISIBLE);
                mstatus.setVisibility(View.GONE);

            } else if (approve.toLowerCase().equals("n")) {

                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.error_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_red_dark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("Declined By Admin");

            } else {

                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.pending_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimaryDark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("Pending for approval.");

            }
        }

    }

}
