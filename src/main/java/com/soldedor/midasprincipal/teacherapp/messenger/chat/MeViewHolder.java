/*
 * Holds the views of one own-message row and restyles them for each message. The constructor finds
 * the views and applies two fonts from assets. The adapter then calls one content setter (setMsg,
 * setMSgImage or setLoad) and afterwards hideuser, setError, setTime and setApproved. The content
 * setters switch which of text, image and spinner is visible. setError and setApproved both write
 * the box background, arrow tint and status label, so the later call decides where both apply.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.chat;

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
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class MeViewHolder extends RecyclerView.ViewHolder {
    public View rview;

    public TextView msg;
    public TextView mstatus;
    ProgressBar loading_spinner;
    public ImageView seen_by;
    public TextView date_time;
    public ImageView msg_img;
    ImageView arrow;
    LinearLayout me_box;
    public MeViewHolder(View view) {
        super(view);
        rview = view;
        // Both typefaces are read from assets each time a holder is created.
        Typeface light = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface name = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        msg = (TextView)view.findViewById(R.id.msg);
        mstatus = (TextView)view.findViewById(R.id.status);
        seen_by = (ImageView)view.findViewById(R.id.seen_by);
        date_time = (TextView)view.findViewById(R.id.date_time);
        arrow = (ImageView)view.findViewById(R.id.arrow);
        msg_img = (ImageView)view.findViewById(R.id.msg_img);
        me_box = (LinearLayout)view.findViewById(R.id.me_box);
        loading_spinner = (ProgressBar)view.findViewById(R.id.loading_spinner);
        msg.setTypeface(name);
        date_time.setTypeface(light);
    }

    /**
     * "y" hides the arrow with INVISIBLE, which keeps its space in the layout; any other value
     * shows it.
     */
    public void hideuser(String show){
        if(show.equals("y")){
            arrow.setVisibility(View.INVISIBLE);
        }else {
            arrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides text and image and shows the spinner, which stays visible until setMsg or setMSgImage
     * hides it.
     */
    public void setLoad(){
        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    /**
     * msg is made visible here, since a holder may be reused after setMSgImage or setLoad hid it.
     */
    public void setMsg(CharSequence msgs){
        msg.setText(msgs);
        msg.setVisibility(View.VISIBLE);
        msg_img.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }
    public void setMSgImage(CharSequence msgs){
        msg.setVisibility(View.GONE);
        msg_img.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        // A null value or a single space becomes "1", so Glide never receives null here; the dark
        // gray placeholder shows while the image loads.
        if(msgs == null || msgs.equals(" ")){
            msgs = "1";
        }
        Glide.with(rview.getContext()).load(msgs)
                .apply(RequestOptions.centerCropTransform().placeholder(android.R.color.darker_gray))
                .into(msg_img);
    }

    public void setTime(String time){
        // An empty time only sets empty text and leaves visibility unchanged; a non-empty time
        // also makes the label visible.
        if(!time.equals("")){
            date_time.setVisibility(View.VISIBLE);
        }
        date_time.setText(time);
    }

    public void setError(String status){
        // The styling runs only above ICE_CREAM_SANDWICH_MR1 because View.setBackground exists
        // from API 16; older devices keep the inflated look.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ) {
            // Matching is case-sensitive here: "n" marks a failed send, "y" restores the normal
            // style, and any other value changes nothing.
            if(status.equals("n")){
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.error_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_red_dark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("Message not sent.");
            }else if (status.equals("y")) {
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.receiver_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary));
                mstatus.setVisibility(View.GONE);
            }
        }
    }

    public void setApproved(String status, String type){
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ) {
            // txtsms is checked first, so SMS rows show "SMS" whatever their status. Status is
            // then compared case-insensitively: y means approved with seen_by shown, n means
            // declined, and anything else, including "p", shows as pending.
            if(type.toLowerCase().equals("txtsms")){
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.sms_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_green_dark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("SMS");
            }else if(status.toLowerCase().equals("y")){
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.receiver_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary));
                seen_by.setVisibility(View.VISIBLE);
                mstatus.setVisibility(View.GONE);
            }else if(status.toLowerCase().equals("n")){
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.error_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_red_dark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("Declined By Admin");
            }else {
                me_box.setBackground(rview.getContext().getResources().getDrawable(R.drawable.pending_block));
                arrow.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimaryDark));
                seen_by.setVisibility(View.GONE);
                mstatus.setVisibility(View.VISIBLE);
                mstatus.setText("Pending for approval.");
            }
        }
    }
}
