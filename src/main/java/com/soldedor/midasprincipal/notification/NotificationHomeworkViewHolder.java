/*
 * Holds one homework-style notification row for a RecyclerView. The constructor binds the title,
 * description, time, image and "new" badge views with ButterKnife. It keeps the root view so Glide
 * has a context, and gives the three text views the regular typeface. Callers then fill the row
 * through the setters and call labelNew to show the badge.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class NotificationHomeworkViewHolder extends RecyclerView.ViewHolder
{

    public View rview;
   @BindView(R.id.title)TextView title;
    @BindView(R.id.desc)TextView desc;
    @BindView(R.id.datetime)TextView datetime;
    @BindView(R.id.msg_img)ImageView msg_img;
    @BindView(R.id.img_new)ImageView label_new;
    public NotificationHomeworkViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
        rview = view;
        // The row's context is cast to Activity, so the row must be inflated with an Activity
        // context or the cast throws.
        title.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
        datetime.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
        desc.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
    }

    public void setTitle(CharSequence title)
    {
        this.title.setText(title);
    }

    public void setDesc(CharSequence title)
    {
        this.desc.setText(title);
    }

    public void setTime(CharSequence title)
    {
        this.datetime.setText(title);
    }

    public void setImage(String img) {
        String user_img;
        try {
            // An empty string becomes "1". A null img makes equals throw, and the catch also turns
            // it into "1".
            if (img.equals("")) {

                user_img = "1";
            } else {

                user_img = img;
            }
        }
        catch (Exception e)
        {
            user_img="1";
        }
        // The image is center-cropped and then clipped to a circle, with default_user shown while
        // the load runs.
        Glide.with(rview.getContext())
                .load(user_img)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(msg_img);
    }
    /**
     * This only turns the badge on, and nothing in this class hides it again.
     */
    public void labelNew(){
        label_new.setVisibility(View.VISIBLE);
    }

}
