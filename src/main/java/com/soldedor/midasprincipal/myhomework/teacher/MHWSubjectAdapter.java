/*
 * Renders each subject as a row with its name, image and qaprogress grade, or as a spinner row for
 * items whose uid marks them as "load". Tapping a row opens MHWChapterActivity for result with
 * code 25 from the stored activity. The intent carries MHWSubjectActivity's static classid and the
 * subject id under the "Subjectid" key that MHWChapterActivity reads.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class MHWSubjectAdapter extends BaseAdapter<EclassSubjectObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * The activity that launches the chapter screen, so its onActivityResult receives the code-25
     * reply.
     */
    Activity activity;

    public MHWSubjectAdapter(Activity activity, List<EclassSubjectObject> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View vList = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mhw_subject, parent, false);
            return new MHWSubjectViewHolder(vList);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View vLoading = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(vLoading);
        }
        // Any view type other than the two constants gets no holder.
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() != "load" ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vholder, final int position) {
        if (vholder instanceof MHWSubjectViewHolder) {
            final MHWSubjectViewHolder holder = (MHWSubjectViewHolder) vholder;
            holder.setName(mItemList.get(position).getSubjectname());
            holder.setImage(mItemList.get(position).getImage());
            holder.setGrade(mItemList.get(position).getQaprogress());
            // The click reads the item at the bound position only when tapped.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(activity, MHWChapterActivity.class);
                    it.putExtra("classid", MHWSubjectActivity.classid);
                    it.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                    activity.startActivityForResult(it, 25);
                }
            });


        } else if (vholder instanceof LoadingHolder) {
            LoadingHolder l3 = (LoadingHolder) vholder;
            // Loading rows show an indeterminate progress bar.
            l3.progressBar.setIndeterminate(true);
        }
    }


}
