/*
 * Holds one file row's number, name and delete icon, bound through ButterKnife, and sets the two
 * text views on request.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

class FileListView extends RecyclerView.ViewHolder {
    @BindView(R.id.mno)
    TextView mno;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.delete)
    ImageView delete;

    public View rview;

    public FileListView(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview = rview;
        // The cast requires the row to be inflated with an Activity context; any other context
        // makes it throw ClassCastException.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) this.rview.getContext()));
    }

    public void setNo(String no) {
        mno.setText(no);
    }

    public void setName(String name) {
        mname.setText(name);
    }
}
