/*
 * Holds one chapter row's number and name text views, which ButterKnife binds in the constructor,
 * and gives the name the regular typeface.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

class TeacherChapterListView extends RecyclerView.ViewHolder {
    public View rview;

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.mno)
    TextView mno;

    public TeacherChapterListView(View itemView) {
        super(itemView);
        // Binding has to come before the typeface call below, which uses mname.
        ButterKnife.bind(this,itemView);
        rview = itemView;
        // The cast requires the row to have been inflated with an Activity context; any other
        // context throws ClassCastException.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setNo(String mno) {
        this.mno.setText(mno);
    }

    public void setName(String mname) {
        this.mname.setText(mname);
    }
}
