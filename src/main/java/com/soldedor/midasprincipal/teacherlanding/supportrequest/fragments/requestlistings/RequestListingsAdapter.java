/*
 * Turns support-request objects into list rows. Each new row inflates the request layout into a
 * RequestListView, and binding copies the remark, status and posted time from the object at that
 * position.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class RequestListingsAdapter extends BaseAdapter<RequestListingsObject> {


    public RequestListingsAdapter(List<RequestListingsObject> mItemList, Activity activity) {
        // Keeps the caller's list itself, not a copy, so changes the fragment makes to that list
        // show up once it calls notifyDataSetChanged.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_request_list, parent, false);
        return new RequestListView(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of the request row type are filled; any other holder is left as it is.
        if (holder instanceof RequestListView) {
            RequestListView view = (RequestListView) holder;
            RequestListingsObject object = mItemList.get(position);
            view.setRemarks(object.getRemark());
            view.setStatus(object.getStatus());
            view.setPostedDate(object.getPosteddatetime());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
