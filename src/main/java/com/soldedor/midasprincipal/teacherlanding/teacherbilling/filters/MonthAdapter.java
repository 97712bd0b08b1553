/*
 * Shows a list of months and turns a tap into the hosting activity's result. The tapped month's
 * name and id are stored with setPref under billingmonth and billingmonthid. The tapped position
 * goes back in the result intent, and the activity finishes. Rows come from the list object handed
 * to the constructor, which the adapter keeps as its item list.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;

public class MonthAdapter extends BaseAdapter<MonthObject> {


    public MonthAdapter(Activity a, ArrayList<MonthObject> mList) {
        this.a = a;
       this.mItemList = mList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ayear, parent, false);
        return new MonthView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        MonthView myHolder = (MonthView) holder;
        MonthObject object= mItemList.get(position);
        myHolder.setYear(object.getMonthname());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click reads mItemList at the captured position again instead of reusing
                // object, so it sees the list's contents at tap time.
                setPref(a, "billingmonth", mItemList.get(position).getMonthname());
                setPref(a, "billingmonthid", mItemList.get(position).getMonthid());
                Intent returnIntent = new Intent();
                // Only the position travels back in the intent; the month name and id go through
                // setPref.
                returnIntent.putExtra("pos",position);
                a.setResult(Activity.RESULT_OK,returnIntent);

                a.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
    public class MonthView extends RecyclerView.ViewHolder {
        @BindView(R.id.date_title)
        TextView year;

        public MonthView(View itemView) {
            super(itemView);
            // Binding here fills year before onBindViewHolder can call setYear.
            ButterKnife.bind(this, itemView);
        }
        public void setYear(String s){
            year.setText(s);
        }
    }
}
