/*
 * Shows CostObject rows in a RecyclerView, with one special row kind used as a loading spinner.
 * getItemViewType picks the kind from each item's uid, and onCreateViewHolder inflates a cost row
 * or a loading row to match. onBindViewHolder fills in the package name and amount, or starts the
 * spinner. The list passed to the constructor is kept as given, so the caller changes it and then
 * notifies the adapter.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class CostAdapter extends BaseAdapter<CostObject> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public CostAdapter(List<CostObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cost, parent, false);
            return new CostView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an item whose uid is exactly "load" becomes a spinner row. Any other uid, including
        // null, becomes a cost row, because equals is called on the literal.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CostView) {
            CostView courseviewholder = (CostView) holder;
            courseviewholder.setMonth(mItemList.get(position).getPackagename());
            courseviewholder.setRs(mItemList.get(position).getAmount());
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // Set to indeterminate because the row marks pending data, not progress with a known
            // amount.
            loadingHolder.progressBar.setIndeterminate(true);
        }

    }
}
