/*
 * Holder for rows whose type matches no other case. It shows a title, date-time and description in
 * the regular typeface, plus an optional "new" badge, and has no icon.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class DefaultNotificationView extends RecyclerView.ViewHolder {

    @BindView(R.id.img_new)
    ImageView img_new;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.datetime)
    TextView datetime;
    @BindView(R.id.desc)
    TextView desc;

    public View rview;

    public DefaultNotificationView(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
        rview = view;
        // Each call casts the view's context to Activity, so the row must be inflated from an
        // Activity context.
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
     * The badge is only made visible here, never hidden; the adapter marks these holders
     * non-recyclable, so the badge can't carry over to another row.
     */
    public void labelNew() {
        img_new.setVisibility(View.VISIBLE);
    }

}
