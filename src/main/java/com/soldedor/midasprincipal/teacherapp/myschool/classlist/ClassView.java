/*
 * Row holder for one class entry. It binds the name text, the container and the tick image from
 * the row view, and keeps the root view in rview so the adapter can attach a click listener to it.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.classlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ClassView extends RecyclerView.ViewHolder {

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.container)
    public RelativeLayout container;
    @BindView(R.id.tick)
    public ImageView tick;


    public View rview;


    public ClassView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;

        // The cast requires the row's context to be an Activity. A row inflated with any other
        // context fails here.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }


    public void setName(String mod) {
        mname.setText(mod);
    }

}
