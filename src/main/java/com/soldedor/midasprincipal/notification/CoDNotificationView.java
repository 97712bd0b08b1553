/*
 * Row holder for a list item with a title, date-time, description, status icon and "new" badge. It
 * binds these views from the row layout, sets the regular typeface on the three text views, and
 * exposes setters that the adapter calls while binding.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class CoDNotificationView extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.datetime)
    TextView datetime;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.msg_img)
    ImageView msg_img;
    @BindView(R.id.img_new)
    ImageView img_new;

    public View rview;

    public CoDNotificationView(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
        this.rview = view;
        // The cast needs the inflating context to be an Activity; any other context throws
        // ClassCastException here.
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

    /**
     * Picks the status icon from the status string: "0" shows ppending, "1" paccess and "2"
     * pdenied. Any other value keeps the current image, and a null status throws
     * NullPointerException.
     */
    public void setType(Activity activity, String status) {
        switch (status.toLowerCase()) {
            case "0":
                msg_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ppending));
                break;
            case "1":
                msg_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.paccess));
                break;
            case "2":
                msg_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.pdenied));
                break;
            default:
                break;
        }
    }

    /**
     * Only shows the badge; nothing here hides it again, so a reused holder would keep it visible.
     */
    public void labelNew() {
        img_new.setVisibility(View.VISIBLE);
    }
}
