/*
 * Holds one ward row's views: ButterKnife.bind fills title, detail, progress and progresstxt, and
 * rvew keeps the whole item view as the tap target.
 */
package com.soldedor.midasprincipal.districtmap.wardno;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class WardNoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progresstxt)
    TextView progresstxt;
    public View rvew;

    public WardNoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rvew = itemView;
    }
}
