/*
 * Holds one forum subject row. Its status, name and image views are bound by id in the
 * constructor, and both text views get the regular typeface. The adapter then fills the row
 * through the setters and attaches its click listener to rview.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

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

public class SubjectviewHolder  extends RecyclerView.ViewHolder  {
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.mimage)
    ImageView mimage;
    public View rview;
    public SubjectviewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        rview = itemView;
        // The row's context is cast to Activity, so the row must be inflated from an Activity
        // context or this cast fails.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        status.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String name) {
        mname.setText(name);
    }
    public void setStatus(String stat) {
        status.setText(stat);
    }
    public void setImage(String cover) {
        // A null, empty or single-space cover becomes "1", so Picasso always gets a non-empty
        // string. The subjectimg placeholder shows while loading.
        if(cover == null || cover.equals(" ") || cover.equals("")){
            cover="1";
        }
        Picasso.with(rview.getContext()).load(cover).placeholder(R.drawable.subjectimg).into(mimage);
    }
}
