/*
 * ViewHolder for one row of the school landing list, binding its name, icon and description views
 * and exposing setters that the adapter fills; rview is the row itself, which the adapter uses for
 * click handling.
 */
package com.soldedor.midasprincipal.schoolapp;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SchoolLandingView extends RecyclerView.ViewHolder {
    public  View rview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.description)
    TextView description;
    public SchoolLandingView(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.rview=itemView;
        // The row's context is cast to Activity, so the row must be inflated with an activity
        // context.
        name.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        description.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
    }


    public void setName(String names){
        name.setText(names);
    }
    public void setDescription(String des){
        description.setText(des);
    }
    public void seticon(Drawable dr){
        img.setImageDrawable(dr);
    }

}
