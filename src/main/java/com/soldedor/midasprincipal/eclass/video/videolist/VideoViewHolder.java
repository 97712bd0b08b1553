/*
 * Holds one video row's title, description, date and thumbnail views. It binds them with
 * ButterKnife from the row view and exposes that row as rview for the adapter's click listener.
 */
package com.soldedor.midasprincipal.eclass.video.videolist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.msubname)
    TextView msubname;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.publisheddate)
    TextView publisheddate;
    public View rview;

    public VideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;

        // The row's context is cast to Activity, so the row must be inflated with an activity
        // context.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));

    }

    public void setName(String text) {
        mname.setText(text);
    }

    public void setDesc(String text) {
        msubname.setText(text);
    }

    public void setDate(String text) {
        // The text is prefixed, e.g. "2 days ago" shows as "Published 2 days ago".
        publisheddate.setText("Published " + text);
    }


    public void setImage(String murl) {
        String fallbackUrl = "1";
        // Null, empty or single-space URLs are swapped for a fixed fallback string, so Picasso
        // always receives a non-empty path. The placeholder drawable shows while the image loads.
        if (murl == null || murl.equals(" ") || murl.equals("")) {

            murl = fallbackUrl;
        }

        Picasso.with(rview.getContext()).load(murl).placeholder(R.drawable.placeholder).into(mimage);
    }
}
