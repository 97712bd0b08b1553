/*
 * Shows each class as a row with its name. Tapping a row downloads that class's student list
 * through SyncDb before opening CreationStudentListActivity. The class id, section id and class
 * name travel in the shared intent field, which is handed to the download call. The intent gets
 * its target class and is started only when the download reports completion; on failure a short
 * toast shows the message. The row list is the caller's own list object, so the activity's changes
 * appear after notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.creation.rukum.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentListActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.StudentDownload;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;

import java.util.List;

public class CreationClassAdapter extends BaseAdapter<MClassTable> {

    /**
     * Every row shares this one Intent; each tap overwrites its three extras with the tapped
     * class's values before the intent is used.
     */
    Intent in = new Intent();

    public CreationClassAdapter(Activity activity, List<MClassTable> mItemList) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eclass_uses, parent, false);
        return new CreationClassView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CreationClassView v = (CreationClassView) holder;
        v.class_name.setText(mItemList.get(position).getClassname());

        v.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                in.putExtra("classid", mItemList.get(position).getClassid());
                // toString is called on the section id, so getSectionid must return a non-null
                // value for the tapped class. The id is passed on as a string.
                in.putExtra("section_id", mItemList.get(position).getSectionid().toString());
                in.putExtra("classname", mItemList.get(position).getClassname());

                // downloadStudentList receives the true flag, the "Creation" label and the
                // prepared intent. The next screen starts only from onCompleted, so a failed
                // download leaves the user on this list.
                new SyncDb().downloadStudentList(true, a, "Creation", in, new StudentDownload() {
                    @Override
                    public void onCompleted(String message) {
                        in.setClass(a, CreationStudentListActivity.class);
                        a.startActivity(in);
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
