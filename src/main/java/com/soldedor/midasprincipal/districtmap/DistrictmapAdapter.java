/*
 * Turns the activity's shared list of rows into list items, each with a coloured marker, a title
 * and a detail line. Tapping an item opens the ward-level screen for that row's area, carrying the
 * current shared date filter. The result comes back through the owning activity with request code
 * 10.
 */
package com.soldedor.midasprincipal.districtmap;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.districtmap.wardno.WardNoActivity;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;

import java.util.List;

public class DistrictmapAdapter extends BaseAdapter<DistrictMapObject> {
    String type;
    String teacherorgname;

    /**
     * Stores the caller's list instance, so changes the activity makes in place appear after
     * `notifyDataSetChanged`. The activity `a` supplies the extras to forward and starts the next
     * screen.
     */
    public DistrictmapAdapter(Activity a, List<DistrictMapObject> mItemList) {
        this.mItemList = mItemList;
        this.a = a;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_districtmap, parent, false);

        return new DistrictmapHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DistrictmapHolder holder1 = (DistrictmapHolder) holder;

        holder1.setColor(mItemList.get(position).getColor());
        holder1.title.setText(mItemList.get(position).getLabel());
        // Produces `<completevaluelabel> <completelabel> | <totalvalue>`; for example "12", "done"
        // and "20" give "12 done | 20".
        holder1.detail.setText(mItemList.get(position).getCompletevaluelabel() + " "
                + mItemList.get(position).getCompletelabel() + " | " + mItemList.get(position).getTotalvalue());

        // `position` is captured when the row is bound and looked up in the list when the row is
        // tapped.
        holder1.rvew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, WardNoActivity.class);
                intent.putExtra("title", a.getIntent().getStringExtra("title"));
                intent.putExtra("vdcid", mItemList.get(position).getVdcid());
                intent.putExtra("displaydate", MainDashboardActivity.displaydate);
                intent.putExtra("type", a.getIntent().getStringExtra("type"));
                intent.putExtra("startdate", MainDashboardActivity.startdate);
                intent.putExtra("enddate", MainDashboardActivity.enddate);
                intent.putExtra("duration", MainDashboardActivity.duration);
                intent.putExtra("month", MainDashboardActivity.month);
                intent.putExtra("year", MainDashboardActivity.year);
                intent.putExtra("datetype", MainDashboardActivity.datetype);
                // Started from the activity, not the adapter, so the result reaches
                // DistrictMapActivity.onActivityResult with code 10.
                a.startActivityForResult(intent, 10);
            }
        });
        // Stops RecyclerView from reusing this holder for another row, so each bound holder stays
        // tied to the position its listener captured.
        holder1.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
