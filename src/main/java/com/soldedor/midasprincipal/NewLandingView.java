/*
 * View holder for one landing tile. ButterKnife binds the name, icon, container and description
 * views, then the name gets a regular typeface and the description a light one. The adapter fills
 * the text and icon through the setters and attaches its click listener to rview.
 */
package com.soldedor.midasprincipal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.util.TypefaceHelper;

public class NewLandingView extends RecyclerView.ViewHolder {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.rcontainer)
    public RelativeLayout rcontainer;
    @BindView(R.id.description)
    TextView description;
    public View rview;

    public NewLandingView(View itemview) {
        super(itemview);
        ButterKnife.bind(this, itemview);

        // rview is the whole row and serves as the click target.
        rview = itemview;

        // The item view's context is cast to Activity, so the row must be inflated with an
        // activity context or a ClassCastException is thrown.
        name.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        description.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));



    }

    public void setName(String message) {
        name.setText(message);
    }
    public void setDescription(String message) {
        description.setText(message);
    }

    public void seticon(Drawable message) {
        img.setImageDrawable(message);
    }


}
