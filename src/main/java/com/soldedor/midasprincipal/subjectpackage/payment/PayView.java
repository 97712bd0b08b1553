/*
 * Holds the views of one payment tile in the grid: it binds the image, name and description, sets
 * the regular and light fonts, and offers setters for the text and the icon.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class PayView extends RecyclerView.ViewHolder {
    public View rview;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.rcontainer)
    public RelativeLayout rcontainer;
    /**
     * ButterKnife.bind must run first, because name and description stay null until they are
     * bound. The font helpers need an Activity, so the item view must be inflated with an Activity
     * context, or the cast throws ClassCastException.
     */
    public PayView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
        name.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        description.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
    }

    public void setName(String text) {
        this.name.setText(text);
    }

    public void setDescription(String text) {
        this.description.setText(text);
    }

    public void seticon(Drawable text) {
        this.img.setImageDrawable(text);
    }
}
