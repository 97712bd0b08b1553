/*
 * Shows each usage record of a chapter as one button labelled with its date and time range. The
 * list passed in is held by reference, so the activity refills it and calls notify. Each row uses
 * the same view type and the same button layout.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist.detail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTable;

import java.util.List;

/**
 * Base adapter class to show MEU Detail.
 */

public class MeuDetailAdapter extends BaseAdapter<EclassUsagesTable> {

    Activity activity;
    /**
     * getItemViewType returns only this value, so every row shares one layout.
     */
    private final int VIEW_TYPE_ITEM = 0;

    public MeuDetailAdapter(Activity activity, List<EclassUsagesTable> mlist) {
        this.activity = activity;
        this.mItemList = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_button, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        // Example: times "10:30 AM" and "11:30 AM" give "<useddate> (10:30 AM - 11:30 AM )", with
        // a space before the closing bracket.
        holder.setName(mItemList.get(position).getUseddate() + " (" + mItemList.get(position).getUsedfromtime() + " - " + mItemList.get(position).getUsedtotime() + " )");
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.button_child)
        Button button_child;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Sets the button label only. No click handler is attached here.
         */
        public void setName(String name) {
            button_child.setText(name);
        }

    }
}
