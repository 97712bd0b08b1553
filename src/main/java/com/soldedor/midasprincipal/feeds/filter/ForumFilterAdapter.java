/*
 * Renders forum groups as alternating-colour rows with a tick for selected ones and maintains the
 * pick as a result intent on the hosting activity. In announcement mode a tap toggles a group in
 * the selected id list and rewrites the result; in any other mode a tap returns that single group
 * and finishes. Binding also writes the result for rows already selected, so a preselection
 * becomes the result without any tap. The row list is the activity's own list, so its refreshes
 * appear here after a notify.
 */
package com.soldedor.midasprincipal.feeds.filter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClassView;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;
import java.util.List;

public class ForumFilterAdapter extends BaseAdapter<GroupObject> {


    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Activity activity;
    /**
     * One intent is reused for every bind and tap; each putExtra overwrites the previous values
     * under the same keys.
     */
    Intent result = new Intent();
    /**
     * Replaced by the constructor argument, which may be null; the bind path checks for that.
     */
    List<String> selected_users = new ArrayList<>();
    public ForumFilterAdapter(Activity activity, List<GroupObject> m, List<String> selected_users) {
        this.mItemList = m;
        this.activity = activity;
        this.selected_users = selected_users;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_name, parent, false);
            return new ClassView(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holde, final int position) {

        if (holde instanceof ClassView) {
            final ClassView holder = (ClassView) holde;

            // Even positions get gray, odd ones gray2, giving alternating row shades.
            if (position % 2 == 0) {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray));
            } else {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray2));
            }

            if (selected_users != null) {
                // For a preselected row the result is rebuilt from the whole list. With three ids
                // selected the title is "3" followed by the group_selected string; with one it is
                // this row's title. Ids are joined with commas, e.g. "4,9,12".
                if (selected_users.indexOf(mItemList.get(position).getForumgroupid()) > -1) {
                    holder.tick.setVisibility(View.VISIBLE);
                    if( selected_users.size()>1){
                        result.putExtra("grouptitle", selected_users.size()+activity.getResources().getString(R.string.group_selected));
                    }else {
                        result.putExtra("grouptitle", mItemList.get(position).getTitle());
                    }
                    result.putExtra("groupid", TextUtils.join(",", selected_users));
                    L.d("aa:::" + TextUtils.join(",", selected_users));
                    activity.setResult(Activity.RESULT_OK, result);
                } else {
                    holder.tick.setVisibility(View.GONE);
                }
            } else {
               holder.tick.setVisibility(View.GONE);
            }
            holder.setName(mItemList.get(position).getTitle());
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tick's visibility is read as the current state, so the toggle follows
                    // what the row shows.
                    if (activity.getIntent().getStringExtra("menutype").equals("announcement")) {
                        if (holder.tick.getVisibility() == View.VISIBLE) {
                            holder.tick.setVisibility(View.GONE);
                            editSelectedUserArray("remove", mItemList.get(position).getForumgroupid());
                        } else {
                            holder.tick.setVisibility(View.VISIBLE);
                            editSelectedUserArray("add", mItemList.get(position).getForumgroupid());
                        }

                        if( selected_users.size()>1){
                            result.putExtra("grouptitle", selected_users.size()+activity.getResources().getString(R.string.group_selected));
                        }else {
                            // With exactly one id left the title is looked up by id, since the
                            // remaining group may not be the tapped row; an empty list gives an
                            // empty title.
                            result.putExtra("grouptitle", selected_users.isEmpty() ? "" : titleOf(selected_users.get(0)));
                        }
                        result.putExtra("groupid", TextUtils.join(",", selected_users));
                        L.d("a:::" + TextUtils.join(",", selected_users));
                        activity.setResult(Activity.RESULT_OK, result);
                    } else {
                        // Single-pick mode returns this row's title and id and closes the screen
                        // at once.
                        result.putExtra("grouptitle", mItemList.get(position).getTitle());
                        result.putExtra("groupid", mItemList.get(position).getForumgroupid());
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finish();
                    }

                }
            });

        } else if (holde instanceof LoadingHolder) {
            LoadingHolder holder = (LoadingHolder) holde;
            holder.progressBar.setIndeterminate(true);
        }
    }
    public Intent getResultIntent(){
        return result;
    }

    /**
     * Linear search over the rows; returns an empty string when no loaded group has that id.
     */
    private String titleOf(String id) {
        for (GroupObject g : mItemList) {
            if (id.equals(g.getForumgroupid())) {
                return g.getTitle();
            }
        }
        return "";
    }

    /**
     * Adds an id only if absent, so the list never holds duplicates; removes it only if present.
     * Any other action string does nothing.
     */
    public void editSelectedUserArray(String action, String id) {
        switch (action) {
            case "add":
                if (selected_users.indexOf(id) == -1) {
                    selected_users.add(id);
                }
                break;
            case "remove":
                if (selected_users.indexOf(id) >= 0) {
                    // indexOf returns an int, so this removes by position, dropping the first
                    // match rather than calling remove(Object).
                    selected_users.remove(selected_users.indexOf(id));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, so onCreateViewHolder always builds a ClassView
        // row here.
        return VIEW_TYPE_ITEM;
    }
}
