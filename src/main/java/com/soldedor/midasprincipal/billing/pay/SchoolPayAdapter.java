/*
 * Renders the payment-provider tiles for SchoolPayActivity. Each item's view type comes from its
 * uid: exactly "load" selects a loading row, anything else a PayView tile. Binding a tile picks a
 * background colour from the lowercased provider type, sets the icon, and puts a click listener on
 * the image that only opens a SmallDialog saying the feature is coming; no payment starts from
 * here.
 */
package com.soldedor.midasprincipal.billing.pay;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.subjectpackage.payment.PayView;
import com.soldedor.midasprincipal.subjectpackage.payment.PaymentObj;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.List;

public class SchoolPayAdapter extends BaseAdapter<PaymentObj> {

    /**
     * Used both for colour lookups and as the dialog's parent.
     */
    public Activity activity;
    /**
     * onCreateViewHolder and getItemViewType must agree on these two values.
     */
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    public SchoolPayAdapter(Activity a, List<PaymentObj> mItemList){
        this.mItemList = mItemList;
        this.activity = a;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType only returns 0 or 1, so one of these two branches handles every call it
        // drives.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pay, parent, false);
            return new PayView(view);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;

    }


    @Override
    public int getItemViewType(int position) {
        // Putting the constant first means a null uid yields an item row instead of throwing.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Loading rows need no binding and are skipped.
        if (holder instanceof PayView) {
            PayView view = (PayView) holder ;
            // Lowercasing makes the match case-insensitive, so types such as "KHALTI" or "NPAY"
            // still reach their cases; a null type throws here.
            switch (mItemList.get(position).getType().toLowerCase()){
                case "esewa":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary_color));
                    break;
                case "ntc":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.jcb));
                    break;

                case "khalti":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.khaltiPrimaryDark));
                    break;

                case "npay":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
                    break;

                case "hbl":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.darker_gray));
                    break;

                case "ime":
                    view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.ime_color));
                    break;

                // Unmatched types keep whatever background the view already had.
                default:

            }





            view.seticon(mItemList.get(position).getIc());
            // setOnClickListener replaces the previous listener on each bind, so a recycled view
            // never keeps an older one.
            view.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new SmallDialog(activity,"This feature will be available soon.",null)
                            .setno("Ok")
                            .hideok()
                            .show();

                }
            });

        }


    }



}
