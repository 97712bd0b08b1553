/*
 * A RecyclerView adapter that binds each DiscussionSubjectObject to a row_forum_subject row
 * through SubjectviewHolder. A tap on a row starts DiscussType with that row's title and forum
 * group id as extras. The list it displays is the one passed to the constructor, so the caller
 * changes it and then calls notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class DiscussionSubjectAdapter extends BaseAdapter<DiscussionSubjectObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * The list is stored by reference, not copied.
     */
    public DiscussionSubjectAdapter(List<DiscussionSubjectObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forum_subject, parent, false);
        return new SubjectviewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubjectviewHolder courseviewHolder = ((SubjectviewHolder)holder);
        // Image, title and filter text go to the row's image, name and status views.
        courseviewHolder.setImage(mItemList.get(position).getmImage());
        courseviewHolder.setName(mItemList.get(position).getTitle());
        courseviewHolder.setStatus(mItemList.get(position).getFiltertext());
        courseviewHolder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DiscussType.getMenuTitle reads the "title" and "groupid" extras by these exact
                // keys.
                Intent intent = new Intent(v.getContext(), DiscussType.class);
                intent.putExtra("title",mItemList.get(position).getTitle());
                intent.putExtra("groupid",mItemList.get(position).getForumgroupid());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so onCreateViewHolder ignores viewType.
        return VIEW_TYPE_ITEM;
    }

}
