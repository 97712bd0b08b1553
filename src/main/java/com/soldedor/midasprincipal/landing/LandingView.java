package com.soldedor.midasprincipal.landing;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

/**
 * Row holder for a row_layout tile: a name and an icon. rview is the whole row, which the adapter
 * uses for the click handler. The row must be inflated with an Activity context.
 */
public class LandingView extends RecyclerView.ViewHolder {
    public View rview;
    TextView name;
    ImageView img;

    public LandingView(View itemView) {
        super(itemView);
        rview = itemView;
        name = (TextView) itemView.findViewById(R.id.name);
        img = (ImageView) itemView.findViewById(R.id.img);
        name.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String names) {
        name.setText(names);
    }

    public void seticon(Drawable dr) {
        img.setImageDrawable(dr);
    }
}
