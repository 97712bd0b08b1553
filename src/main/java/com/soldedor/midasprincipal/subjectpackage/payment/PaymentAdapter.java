/*
 * Shows PaymentObj entries in a RecyclerView and picks, for each position, either a payment row or
 * a loading row. getItemViewType marks an entry as loading when its uid equals "load", and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder colours each payment row by
 * its type and sends taps on its image to the hosting activity's loadData. The activity given to
 * the constructor must be a PayConfirmActivity, because the click handler casts it to that type.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class PaymentAdapter extends BaseAdapter<PaymentObj>{
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;
    public Activity activity;
    public PaymentAdapter(Activity activity,List<PaymentObj> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pay, parent, false);

            return new PayView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Any view type other than the two constants gives no holder, and getItemViewType only
        // returns those two.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal keeps a null uid from throwing; entries built with the
        // three-argument PaymentObj constructor have a null uid and so count as items.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PayView) {
            PayView view = (PayView) holder;
            // The match ignores case, so an upper-case type reaches the same branch as its
            // lower-case label; a type outside the six labels leaves the background unchanged, and
            // a null type throws here.
            switch (mItemList.get(position).getType().toLowerCase()){
                case "khalti":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity,R.color.khaltiPrimaryDark));
                    break;
                case "npay":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity,android.R.color.white));
                    break;
                case "ntc":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity,R.color.jcb));
                    break;
                case "esewa":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity,R.color.primary_color));
                    break;
                case "ime":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity,R.color.ime_color));
                    break;
                case "hbl":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity,android.R.color.darker_gray));
                    break;
            }
            view.seticon(mItemList.get(position).getIc());
            // The listener captures the bound position, so a click sends the type of the entry
            // that was at that position when the row was last bound.
            view.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PayConfirmActivity)activity).loadData(mItemList.get(position).getType());
                }
            });
        }
    }
}
