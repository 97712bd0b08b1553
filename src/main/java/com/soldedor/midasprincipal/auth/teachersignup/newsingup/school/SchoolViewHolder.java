/*
 * Holds one school row: binds the name text and tick image, applies the light typeface to the
 * name, and exposes the row's root view as rview.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SchoolViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.searchName)
    TextView searchName;
    @BindView(R.id.tick)
    ImageView tick;

    public View rview;

    public SchoolViewHolder(View itemView){
        super(itemView);

        ButterKnife.bind(this,itemView);
        // Casting the context to Activity requires the row to be inflated with an Activity
        // context; any other context fails with a ClassCastException.
        searchName.setTypeface(TypefaceHelper.getLight((Activity) itemView.getContext()));
        rview = itemView;

    }

    public void setName(String name){
        searchName.setText(name);
    }

}
