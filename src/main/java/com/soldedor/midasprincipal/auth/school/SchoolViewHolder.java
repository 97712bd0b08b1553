/*
 * Holds one school row: it binds the name TextView, sets its light typeface and exposes the root
 * view so SchoolAdapter can attach a click listener.
 */
package com.soldedor.midasprincipal.auth.school;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SchoolViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.searchName)
    TextView searchName;
    /**
     * Root view of the row; SchoolAdapter sets its click listener on it.
     */
    public View rview;

    public SchoolViewHolder(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        // getLight takes an Activity, so the row must be inflated with an Activity context.
        searchName.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        this.rview = rview;

    }

    public void setName(String name) {
        searchName.setText(name);
    }
}
