/*
 * Adapter for the month list: each row shows one month name and, when tapped, returns that month
 * to the caller as the activity result and closes the screen. It reads the activity's mlist
 * directly instead of keeping its own copy.
 */
package com.soldedor.midasprincipal.schooldashboard.filter.singlemonth;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.List;

public class SingleMonthSelectionAdapter extends BaseAdapter<String> {
    public SingleMonthSelectionAdapter(Activity context, List<String> mlist) {
        this.a = context;
        mItemList = mlist;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_location_search, parent, false);
        return new SMonthSelView(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SMonthSelView vh = (SMonthSelView) holder;

        vh.searchName.setText(mItemList.get(position));
        vh.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The month number is the position plus one, so the first row (position 0) sends
                // monthFormatter(1); monthname carries the displayed text from the same position.
                intent.putExtra("month", String.valueOf(CustomDatePicker.monthFormatter(position + 1)));
                intent.putExtra("monthname", mItemList.get(position));
                // The result is set before finish so the caller receives RESULT_OK with both
                // extras.
                a.setResult(Activity.RESULT_OK, intent);
                a.finish();
            }
        });
    }
}
