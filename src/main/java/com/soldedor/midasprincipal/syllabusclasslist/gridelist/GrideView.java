/*
 * ViewHolder for one grid cell. It binds its views through ButterKnife and keeps the root view as
 * rview for cell taps. It also holds loader and downloadId, which GrideAdapter sets while a
 * download runs.
 */
package com.soldedor.midasprincipal.syllabusclasslist.gridelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.squareup.picasso.Picasso;

public class GrideView extends RecyclerView.ViewHolder {

    @BindView(R.id.coverimage)
    ImageView coverimage;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.view_btn)
    ImageView view_btn;
    @BindView(R.id.download_btn)
    ImageView download_btn;
    public View rview;
    LoaderDialog loader;
    int pos = 0;
    int downloadId = 0;

    public GrideView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
        // The cast requires the row to be inflated with an Activity context.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String s) {
        mname.setText(s);
    }


    public void setImage(String links) {
        // "1" stands in for a missing thumbnail so the placeholder is shown
        String img = "1";
        // Null, empty and a single space all count as no thumbnail.
        if (links == null || links.equals(" ") || links.equals("")) {

        } else {
            img = links;
        }
        // The placeholder drawable shows while Picasso loads, and stays if loading fails.
        Picasso.with(rview.getContext()).load(img).placeholder(R.drawable.placeholder).into(coverimage);
    }
}
