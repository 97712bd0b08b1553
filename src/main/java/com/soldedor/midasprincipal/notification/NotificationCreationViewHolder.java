/*
 * Row holder with a title, date-time, description, a round image loaded by Glide and a "new"
 * badge. The text views get the regular typeface when the holder is built.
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

public class NotificationCreationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.datetime)
    TextView datetime;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.msg_img)
    ImageView msg_img;
    @BindView(R.id.img_new)
    ImageView new_label;

    public View rview;

    public NotificationCreationViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
        this.rview = view;
        // Requires an Activity context; the cast throws ClassCastException otherwise.
        title.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
        datetime.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
        desc.setTypeface(TypefaceHelper.getRegular((Activity) view.getContext()));
    }

    public void setTitle(CharSequence str) {
        title.setText(str);
    }

    public void setDesc(CharSequence str) {
        desc.setText(str);
    }

    public void setTime(CharSequence str) {
        datetime.setText(str);
    }

    public void setImage(String url) {
        String new_url;
        try {
            // An empty url gives "1". A null url makes equals throw NullPointerException, which
            // the catch also turns into "1", so Glide never gets an empty or null model.
            if (url.equals("") || url == null) {
                new_url = "1";
            } else {
                new_url = url;
            }
        } catch (NullPointerException e) {
            new_url = "1";
        }
        // The image is center-cropped, then cropped to a circle, with default_user shown while it
        // loads.
        Glide.with(rview.getContext()).load(new_url).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(msg_img);

    }

    /**
     * Only makes the badge visible; nothing here hides it.
     */
    public void labelNew() {
        new_label.setVisibility(View.VISIBLE);
    }
}
