/*
 * Holds one plain notification row for a RecyclerView. The constructor binds the title, time,
 * image and "new" badge views with ButterKnife. It keeps the root view so Glide has a context, and
 * gives only the title the regular typeface. Callers fill the row through the setters and call
 * labelNew to show the badge.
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

public class NotificationViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.title)TextView title;
    @BindView(R.id.datetime)TextView datetime;
    @BindView(R.id.msg_img)ImageView msg_img;
    @BindView(R.id.img_new)ImageView new_label;
    String test_url="https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSaBVHZKXKvVZepsZRShbLhp-QwShGWlRn6OkMCddQBBsD73ujE";
    public View rview;

    public NotificationViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
        rview = view;
        // The row's context is cast to Activity, so the row must be inflated with an Activity
        // context.
        title.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
    }

    public void setTitle(CharSequence title)
    {
        this.title.setText(title);
    }

    public void setTime(CharSequence title)
    {
        this.datetime.setText(title);
    }

    public void setImage(String img) {
        String user_img;
        // img must not be null, because equals is called on it with no catch. An empty string
        // becomes "1" before loading.
        if (img.equals("")) {
            user_img = "1";
        } else {
            user_img = img ;
        }
        // The image is fitted inside the view without cropping or a circle clip, with the
        // placeholder drawable shown until it loads.
        Glide.with(rview.getContext())
                .load(user_img)
                .apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.placeholder))
                .into(msg_img);
    }
    /**
     * This only turns the badge on, and this class has no call that hides it.
     */
    public void labelNew(){
        new_label.setVisibility(View.VISIBLE);
    }

}
