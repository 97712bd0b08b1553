package com.soldedor.midasprincipal.referencecontent.referencebook;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

/**
 * Row holder for row_name. rview is the whole row, used as the click target and as a source of
 * context.
 */
class ReferenceCategoryListView extends RecyclerView.ViewHolder{
    public View rview;
    @BindView(R.id.container)
    public RelativeLayout container;
    @BindView(R.id.mname)
    TextView mname;


    public ReferenceCategoryListView(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.rview=view;

    }

}
