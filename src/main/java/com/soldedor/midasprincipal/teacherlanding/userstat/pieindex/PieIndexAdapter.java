/*
 * Lists PieIndexObject items in a RecyclerView, inflating the row_user_stats layout for each row
 * and wrapping it in a PieIndexView. The item count always follows the size of the list handed to
 * the constructor.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.pieindex;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class PieIndexAdapter extends BaseAdapter<PieIndexObject> {

    /**
     * The list is kept by reference, so items the caller adds later are counted once the adapter
     * is notified.
     */
    public PieIndexAdapter(List<PieIndexObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_stats, parent, false);
        return new PieIndexView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PieIndexView){
            PieIndexView v = (PieIndexView) holder;
            PieIndexObject mItem = mItemList.get(position);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
