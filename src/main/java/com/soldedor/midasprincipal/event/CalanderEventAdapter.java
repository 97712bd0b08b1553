/*
 * RecyclerView adapter that shows calendar events, each as a row with a day number, a title, an
 * optional description and a circle colour set by the event type. Items marked with the id "load"
 * instead show an indeterminate progress row.
 */
package com.soldedor.midasprincipal.event;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.sugarrecord.CalendarEventObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;

public class CalanderEventAdapter extends BaseAdapter<CalendarEventObject> {

    CalanderEventViewHolder holder;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public CalanderEventAdapter(ArrayList<CalendarEventObject> mItemList) {
        // Keeps the caller's list reference, so changes the activity makes to that list show here
        // after a notify call.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event, parent, false);
            return new CalanderEventViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        // Only the two view types from getItemViewType reach this point in practice.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Decides the row type from the item's id: "load" means a progress row, anything else
        // means an event row.
        return mItemList.get(position).getE_id()=="load"?VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof CalanderEventViewHolder) {
            holder=(CalanderEventViewHolder)holder1;
            // The day text comes from the event's eventdaybs value passed through
            // NepaliTranslator.getNumber.
            holder.setDate(NepaliTranslator.getNumber(mItemList.get(position).getEventdaybs()));
            holder.setDesc(mItemList.get(position).getDesc());
            holder.setTitle(mItemList.get(position).getTitle());
            // Only "holiday", "event" and "schoolevent" set a background. Rows of any other type
            // keep whatever background the recycled view last had.
            if(mItemList.get(position).getType().equals("holiday")){
                holder.date.setBackground(ContextCompat.getDrawable(holder.date.getContext(),
                        R.drawable.red_circle));
            }else if(mItemList.get(position).getType().equals("event")){
                holder.date.setBackground(ContextCompat.getDrawable(holder.date.getContext(),
                        R.drawable.nabin_circle2));
            }else if(mItemList.get(position).getType().equals("schoolevent")){
                holder.date.setBackground(ContextCompat.getDrawable(holder.date.getContext(),
                        R.drawable.yellow_circle));
            }
        } else if (holder1 instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder1;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }



}
