/*
 * Holds one chapter row. ButterKnife binds the chapter text and its container, the row root is
 * kept so clicks can be attached to it, and the chapter text gets the regular typeface from
 * TypefaceHelper.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

class MHWChapterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chapter)
    TextView chapter;
    public View rview;

    @BindView(R.id.container)
    public LinearLayout container;

    public MHWChapterViewHolder(View vList) {
        super(vList);

        ButterKnife.bind(this, vList);
        rview = vList;
        // The cast requires the row to be inflated with an Activity context, which holds when the
        // parent comes from an activity's RecyclerView.
        chapter.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
    }

    public void setName(String text) {
        chapter.setText(text);
    }

}
