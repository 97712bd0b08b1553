package com.soldedor.midasprincipal.referencecontent.referencebook;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.feeds.filter.GroupObject;
import com.soldedor.midasprincipal.referencecontent.referencevid.ReferenceVideoListActivity;
import com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.ReferenceYoutubeListActivity;
import com.soldedor.midasprincipal.syllabusclasslist.gridelist.GrideList;

import java.util.List;

/**
 * Lists forum groups. Each row opens a screen chosen by the "source" extra of the hosting
 * activity.
 */
public class ReferenceCategoryListAdapter extends BaseAdapter<GroupObject> {

    /**
     * Keeps the caller's list instance, so the activity's clear/addAll followed by
     * notifyDataSetChanged is what updates the rows.
     */
    public ReferenceCategoryListAdapter(Activity activity, List<GroupObject> mItemList) {
        this.mItemList = mItemList;
        this.a=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_name, parent, false);
        return new ReferenceCategoryListView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ReferenceCategoryListView mHolder = (ReferenceCategoryListView) holder;


        // Row backgrounds alternate: even positions 0, 2, 4 get gray and odd positions 1, 3, 5 get
        // gray2.
        if (position % 2 == 0) {
            mHolder.container.setBackgroundColor(mHolder.rview.getContext().getResources().getColor(R.color.gray));
        }else{
            mHolder.container.setBackgroundColor(mHolder.rview.getContext().getResources().getColor(R.color.gray2));
        }


        mHolder.mname.setText(mItemList.get(position).getTitle());

        // position is captured at bind time, and the click reads mItemList at that index.
        mHolder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent();

                switch (a.getIntent().getStringExtra("source")){
                    case "refdocument":
                        i = new Intent(a, GrideList.class);
                        i.putExtra("type", "doc");
                        break;
                    case "refbooks":
                        i = new Intent(a, GrideList.class);
                        i.putExtra("type", "book");
                        break;
                    case "refvideos":
                        // Groups with a channel id open the YouTube list and the others open the
                        // reference video list. Both are passed type "video".
                        if (mItemList.get(position).getChannelid() == null)
                            i = new Intent(a, ReferenceVideoListActivity.class);
                        else
                            i = new Intent(a, ReferenceYoutubeListActivity.class);
                        i.putExtra("type", "video");
                        break;
                }

                // title and categoryid are the extras ReferenceVideoListActivity reads for its
                // page title and its request.
                i.putExtra("title",mItemList.get(position).getTitle());
                i.putExtra("categoryid",mItemList.get(position).getForumgroupid());

                a.startActivity(i);


            }
        });


    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
