/*
 * RecyclerView adapter that shows each MClassTable by name in a row_eclass_uses row and opens
 * MEUSubtlistActivity for that class on tap. It reads the list it was given, which the activity
 * fills and refreshes, and reports that list's size as the item count.
 */
package com.soldedor.midasprincipal.midaseclassuses;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.midaseclassuses.meusubjectlist.MEUSubtlistActivity;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;

import java.util.List;

public class MiDasEclassUsesAdapter extends BaseAdapter<MClassTable> {

    /**
     * The list is stored by reference, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    public MiDasEclassUsesAdapter(Activity context, List<MClassTable> itemList) {
        mItemList = itemList;
        a = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.row_eclass_uses, parent, false);
        return new EclassUsesView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final EclassUsesView usesView = ((EclassUsesView) holder);
            usesView.class_name.setText(mItemList.get(position).getClassname());
            // The listener captures the position from bind time. The extras pass the class id as
            // text, the class name, the fixed coursecoverage values for task_type and
            // durationtype, and the orgid forwarded from the hosting activity's own intent.
            // Request code 10 tags the result that comes back.
            usesView.rView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(a, MEUSubtlistActivity.class);
                    intent.putExtra("classid", mItemList.get(position).getClassid().toString());
                    intent.putExtra("classname", mItemList.get(position).getClassname());
                    intent.putExtra("task_type", "coursecoverage");
                    intent.putExtra("durationtype","coursecoverage");
                    intent.putExtra("orgid", a.getIntent().getStringExtra("orgid"));
                    a.startActivityForResult(intent,10);
                }
            });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
