/*
 * Shows each subject as a numbered row with its name and a checkbox. The checkbox state is read
 * from each item's select flag and written back to it, so the shared list itself records the
 * user's choices for the activity to collect. Items whose uid is "load" get a spinner row instead.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.subjectlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SubjectListAdapter extends BaseAdapter<SubjectObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;



    public SubjectListAdapter(List<SubjectObject> newlist) {
        // The caller's list is kept by reference. Toggles made here therefore change the same
        // objects the activity later reads.
        mItemList = newlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selectsubject, parent, false);
            return new SubjectListView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Any other view type returns null. getItemViewType only yields the two types above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SubjectListView) {
            final SubjectListView gridView = (SubjectListView) holder;

            gridView.setName(mItemList.get(position).getSubjectname());
            // Numbers start at 1, so position 0 is shown as "1".
            gridView.setNo(""+(position+1));

            try {
                // A null selection throws on unboxing and is caught, and the box is shown unticked.
                gridView.check_subject.setChecked(mItemList.get(position).getSelect());
            }catch (NullPointerException e){
                gridView.check_subject.setChecked(false);

            }


            // The toggle turns true into false and false into true. A null value throws when
            // unboxed and is set to true, which matches a first tick because a null is shown
            // unticked.
            gridView.check_subject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(mItemList.get(position).getSelect())
                            mItemList.get(position).setSelect(false);
                        else
                            mItemList.get(position).setSelect(true);
                    }catch (NullPointerException e){
                        mItemList.get(position).setSelect(true);
                    }
                }
            });

            gridView.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
