/*
 * Adapter for the dashboard grid: each row is one item whose title, completed and total labels,
 * percent text and chart value are copied into the holder. It reads the activity's list directly,
 * so the activity's in-place updates followed by a notify are what refresh it.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class IndividualDashboardAdapter extends BaseAdapter<IndividualListObject> {
    public IndividualDashboardAdapter(Activity activity, List<IndividualListObject> mList) {
        this.mItemList = mList;
        this.a = activity;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_school_dashboard, parent, false);
        return new IndividualDashboardView(v);
    }

    String startdate;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndividualDashboardView vh = (IndividualDashboardView) holder;
        IndividualListObject mobject = mItemList.get(position);
        vh.setTitle(mobject.getLabel());
        // The completed label uses colorPrimaryDark and the total uses bg_gray, so the two legend
        // swatches differ.
        vh.setLabelsone(mobject.getCompletevaluelabel(), R.color.colorPrimaryDark, mobject.getCompletelabel());
        vh.setLabelstwo(mobject.getTotalvalue(), R.color.bg_gray, mobject.getTotallabel());
        vh.setTextPercent(mobject.getCompletevalue() + "%");
        // completevalue is used both as text and as a number: "72.5" shows as "72.5%" and sets the
        // chart to 72.5f, while text that is not a number makes parseFloat throw
        // NumberFormatException.
        vh.setChartValuePercent(Float.parseFloat(mobject.getCompletevalue()));
    }
}
