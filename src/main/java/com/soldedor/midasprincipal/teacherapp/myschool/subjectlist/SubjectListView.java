/*
 * Row holder for one subject. It binds the name, the number and the checkbox, keeps the root view
 * as rview, and gives the name the regular typeface. setNo and setName only set the two texts.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.subjectlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SubjectListView extends RecyclerView.ViewHolder {

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.mno)
    TextView mno;
    @BindView(R.id.check_subject)
    public CheckBox check_subject;


    public View rview;


    public SubjectListView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;

        // The cast requires the row's context to be an Activity. A row inflated with any other
        // context fails here.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setNo(String no){
        mno.setText(no);
    }

    public void setName(String mod) {
        mname.setText(mod);
    }

}
