/*
 * Renders the activity's flattened billing list in a RecyclerView with two kinds of row: section
 * headers and student rows. getItemViewType reads each entry's changer flag, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the entry at that position.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeader;

import java.util.ArrayList;
import java.util.List;

public class TBillingDetailAdapter extends BaseAdapter<TBillingDetailObject> {
    List<TBillingDetailObject> tBillingObjects = new ArrayList<>();

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    public TBillingDetailAdapter(List<TBillingDetailObject> tBillingObjects, Activity activity) {
        // Keeps the caller's list itself, so changes made there show up after
        // notifyDataSetChanged; the initial empty list is discarded.
        this.tBillingObjects = tBillingObjects;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_ITEM){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tbillingdetail, parent, false);

            return new TBillingDetailView(v);
        }else if(viewType==VIEW_TYPE_HEADER){
            // Headers reuse the homework header layout and holder.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hwheader, parent, false);
            return new HomeworkHeader(v);
        }
        // Not reached for the types this adapter reports, since getItemViewType returns only 0 or
        // 1.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // "1" marks a header; "2" and any other value are drawn as a student row.
        switch (tBillingObjects.get(position).getChanger()){
            case "1":
                return VIEW_TYPE_HEADER;
            case "2":
                return VIEW_TYPE_ITEM;
            default:
                return VIEW_TYPE_ITEM;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TBillingDetailView) {
            TBillingDetailView tBillingDetailView = (TBillingDetailView) holder;
            TBillingDetailObject tBillingObject = tBillingObjects.get(position);

            tBillingDetailView.setName(tBillingObject.getStudent_name());
            tBillingDetailView.setStatus(tBillingObject.getStatus());
            tBillingDetailView.setAmount(tBillingObject.getAmount());
            tBillingDetailView.setImage(tBillingObject.getImage());
        } else if(holder instanceof HomeworkHeader){
            HomeworkHeader detailPageHeader = (HomeworkHeader) holder;
            // Header text joins the status and the amount, for example "Paid (Rs.500)".
            detailPageHeader.setHeaderText(tBillingObjects.get(position).getStatus()+" ("+tBillingObjects.get(position).getAmount()+")");

        }
    }

    @Override
    public int getItemCount() {
        return tBillingObjects.size();
    }

}
