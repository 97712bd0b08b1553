/*
 * Row view holder with four text columns: a class name, two use counts and a total. The
 * constructor binds them to the item view, and each setter writes one string unchanged.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class EcUsageViewHolder extends RecyclerView.ViewHolder {
    public View rView;

    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.active_use)
    TextView active_use;
    @BindView(R.id.eclass_use)
    TextView eclass_use;
    @BindView(R.id.total_use)
    TextView total_use;


    public EcUsageViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means all four fields are set before any setter can run.
        ButterKnife.bind(this, itemView);
        this.rView = itemView;
    }

    public void setClass_name(String class_name) {
        this.class_name.setText(class_name);
    }

    public void setActive_use(String active_use) {
        this.active_use.setText(active_use);
    }

    public void setEclass_use(String eclass_use) {
        this.eclass_use.setText(eclass_use);
    }

    public void setTotal_use(String total_use) {
        this.total_use.setText(total_use);
    }

}
