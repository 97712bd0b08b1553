/*
 * Renders group titles for FeedFilterActivity as alternating-colour rows backed by the caller's
 * list. A tap puts the group's forum id and title in a result intent, marks the activity RESULT_OK
 * and finishes it. Two view types are defined, but getItemViewType only ever returns the item
 * type.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedpost;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.feeds.filter.GroupObject;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClassView;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class FeedFilterAdapter extends BaseAdapter<GroupObject> {
    /**
     * 0 selects a name row and 1 a loading row; only onCreateViewHolder checks the loading value.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Activity activity;


    public FeedFilterAdapter(Activity activity,List<GroupObject> mItemList) {
        // The list is kept by reference, so changes the activity makes show up after the adapter
        // is notified.
        this.mItemList=mItemList;
        this.activity=activity;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The item type inflates row_name into a ClassView, the loading type inflates
        // layout_loading_item into a LoadingHolder, and any other type returns null.
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View viewClass = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_name, parent, false);
                return new ClassView(viewClass);
            case VIEW_TYPE_LOADING:
                View viewLoading = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingHolder(viewLoading);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder reaching here is a ClassView, since getItemViewType returns only
        // VIEW_TYPE_ITEM.
        final ClassView classHolder = (ClassView) holder;
        if (holder instanceof ClassView) {
            // Even positions are gray and odd ones gray2: rows 0 and 2 are gray, row 1 is gray2.
            if (position % 2 == 0) {
                classHolder.container.setBackgroundColor(classHolder.rview.getContext().getResources().getColor(R.color.gray));
            } else {
                classHolder.container.setBackgroundColor(classHolder.rview.getContext().getResources().getColor(R.color.gray2));
            }
            classHolder.setName(mItemList.get(position).getTitle());
            // The final position is captured at bind time, so the click reads whatever item sits
            // at that index when tapped.
            classHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("groupid",mItemList.get(position).getForumgroupid());
                    intent.putExtra("grouptitle",mItemList.get(position).getTitle());
                    // Setting the result and then finishing delivers "groupid" and "grouptitle" to
                    // whichever screen started this one for a result.
                    activity.setResult(Activity.RESULT_OK,intent);
                    activity.finish();
                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
