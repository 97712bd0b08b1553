/*
 * Feeds EclassUsesSubjectlistObject rows into a RecyclerView. It inflates one row layout per
 * holder and fills in the subject, the total time and the used label.
 */
package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class EclassUsesSubjectlistAdapter extends BaseAdapter<EclassUsesSubjectlistObject>
{
    public EclassUsesSubjectlistAdapter(Activity a, List<EclassUsesSubjectlistObject> mItemList)
    {
        super();
        // Keeps the caller's list reference, so changes the activity makes appear after
        // notifyDataSetChanged.
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos)
    {
        View rView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_eclass_uses_subjectlist, parent, false);

        return new EclassUsesSubjectlistView(rView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        EclassUsesSubjectlistView rowView = (EclassUsesSubjectlistView) holder;

        // Rows alternate backgrounds: position 0 is white, 1 is bg, 2 is white again.
        rowView.rView.setBackgroundResource( (position % 2) != 0 ? R.color.bg: R.color.white);

        rowView.tv_subject.setText(mItemList.get(position).getSubjectname());
        // String.valueOf stops the Integer from being read as a string resource id. A null total
        // shows the text "null".
        rowView.tv_total_time.setText(String.valueOf(mItemList.get(position).getTotaltime()));
        // The used column shows the usedlabel text from the server, not the usedtime number.
        rowView.tv_used_time.setText(mItemList.get(position).getUsedlabel());
    }

    @Override
    public int getItemCount()
    {
        return mItemList.size();
    }
}
