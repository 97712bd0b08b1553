/*
 * Holds the subject row's name and number views, bound by ButterKnife, and exposes the whole row
 * view so the adapter can attach the click handler.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.subjectlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

class TeacherSubjectListView extends RecyclerView.ViewHolder {
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.mno)
    TextView mno;

    public View rview;

    public TeacherSubjectListView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
        // The row's context is cast to Activity for the typeface lookup, so rows must be inflated
        // from an Activity context.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    /**
     * for setting the row number
     *
     * @param name
     */
    public void setNo(String name) {
        mno.setText(name);
    }

    public void setName(String name) {
        mname.setText(name);
    }


}
