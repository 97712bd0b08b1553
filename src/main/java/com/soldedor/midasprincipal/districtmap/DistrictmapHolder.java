package com.soldedor.midasprincipal.districtmap;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

/**
 * Holds the views of one list row and tints the row's marker view from the colour string it is
 * given.
 */
public class DistrictmapHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.index)
    View index;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.detail)
    TextView detail;
    View rvew;

    public DistrictmapHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole row view is kept so the adapter can attach the tap listener to it.
        this.rvew = itemView;
    }

    /**
     * `Color.parseColor` throws IllegalArgumentException for a string it cannot parse, and fails
     * on null too.
     */
    public void setColor(String color) {
        index.setBackgroundColor(Color.parseColor(color));
    }

}
