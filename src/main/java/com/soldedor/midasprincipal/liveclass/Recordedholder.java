/*
 * Holds the views of one recorded-video row in the list. The constructor binds five views through
 * ButterKnife, keeps the root in rview for context lookups, and sets the title's typeface. Setters
 * write the title, subtitle and time. coloreye and grayeye tint the view icon and subtitle
 * together, in the primary color or dark gray, and setImage loads the thumbnail with Picasso.
 */
package com.soldedor.midasprincipal.liveclass;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class Recordedholder extends RecyclerView.ViewHolder {
    @BindView(R.id.mname)
            TextView mname;
    @BindView(R.id.msubname)
            TextView msubname;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.view_icon)
    ImageView view_icon;
    @BindView(R.id.mtime)
    TextView mtime;

    public View rview;


    public Recordedholder(View v) {
        super(v);
        ButterKnife.bind(this, v);
        rview=v;
        // The row's context is cast to Activity, so the view must be inflated with an Activity
        // context or a ClassCastException follows.
        mname.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
    }

    public void setName(String name) {
        mname.setText(name);
    }

    public void setDesc(String name) {
        msubname.setText(name);
    }

    public void coloreye(){
        view_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        msubname.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }

    public void grayeye(){
        view_icon.setColorFilter(rview.getContext().getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        msubname.setTextColor(rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }

    public void setTime(String name) {
        mtime.setText(name);
    }


    public void setImage(String url) {
        // A null, empty or single-space URL becomes "1", so Picasso always gets a non-empty path;
        // the placeholder drawable shows while the image loads.
        if (url == null || url.equals(" ") || url.equals("")) {
            url = "1";
        }

        Picasso.with(rview.getContext()).load(url).placeholder(R.drawable.placeholder).into(mimage);
    }
}
