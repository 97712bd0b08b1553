/*
 * Binds each class's monthly billing object to a grid cell and opens that class's billing detail
 * screen on tap. Counts and amounts arrive as strings and are parsed here, so a non-numeric value
 * throws NumberFormatException during binding. The amounts are also formatted and stored on the
 * holder so the click handler can pass them on.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.TBillingDetailActivity;
import com.soldedor.midasprincipal.util.DateManager;

import java.util.ArrayList;
import java.util.List;

public class TBillingAdapter extends BaseAdapter<TBillingObject> {
    List<TBillingObject> tBillingObjects = new ArrayList<>();
    Activity activity;
    String monthid;

    public TBillingAdapter(List<TBillingObject> tBillingObjects, Activity activity, String monthid) {
        // Keeps the fragment's list itself, so the fragment's clear and addAll calls are seen here
        // after notifyDataSetChanged.
        this.tBillingObjects = tBillingObjects;
        this.activity = activity;
        this.monthid = monthid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tbilling, parent, false);
        return new TBillingVIew(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TBillingVIew) {
            TBillingVIew view = (TBillingVIew) holder;
            TBillingObject object = tBillingObjects.get(position);
            view.setClassName(object.getClassname());

            // The class size is paid plus unpaid students: "12" and "8" give 20. It is shown with
            // the paid count and passed to setPd with the paid count as a float.
            int total = Integer.parseInt(object.getPaid_students()) + Integer.parseInt(object.getUnpaid());
            view.setTotal(String.valueOf(total), object.getPaid_students());
            view.setPd(Float.parseFloat(object.getPaid_students()), total);
            view.setDues(object.getReceivedamount(), object.getBillamount());

            view.total_bill = Integer.parseInt(object.getBillamount());
            view.paid_bill = Integer.parseInt(object.getReceivedamount());
            // The unpaid amount is the bill minus what was received: 5000 billed and 3200 received
            // leave 1800. A received amount above the bill gives a negative number.
            view.unpaid_bill = view.total_bill - view.paid_bill;
            view.f_paid = DateManager.getFormattedNumber((double) view.paid_bill);
            view.f_total = DateManager.getFormattedNumber((double) view.total_bill);
            view.f_unpaid = DateManager.getFormattedNumber((double) view.unpaid_bill);

            // A new listener is set on every bind, so a recycled cell opens the detail for the
            // object it holds now, not the one it showed before.
            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, TBillingDetailActivity.class);
                    i.putExtra("classid", object.getClassid());
                    i.putExtra("classname", object.getClassname());
                    i.putExtra("unpaid_amount", view.f_unpaid);
                    i.putExtra("paid_amount", view.f_paid);
                    i.putExtra("month_id", monthid);
                    activity.startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return tBillingObjects.size();
    }
}
