/*
 * Renders stored teachers as rows and, on a tap, chains two downloads before opening month
 * selection. Each row shows the full name, the subject class and a profile image. A click runs
 * downloadClassList and, only if it completes, downloadClassesIndTeacher. After both succeed, a
 * teacher with a non-empty subject class opens MonthSelectionActivity, and one without gets a
 * dialog. A failure at either step shows its own dialog and stops the chain. The item list is the
 * activity's own list, read live by getItemCount.
 */
package com.soldedor.midasprincipal.evaluation.teacherlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.evaluation.monthselection.MonthSelectionActivity;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.ClasslistIndTeacherObject;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.TeacherEvaluationDownload;
import com.soldedor.midasprincipal.offlinemode.checksync.MClassDownload;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.ArrayList;
import java.util.List;

public class EvaluationTeacherlistAdapter extends BaseAdapter<TeacherTable> {


    /**
     * View type codes: onCreateViewHolder inflates a teacher row for 0 and a loading row for 1.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    List<ClasslistIndTeacherObject> mList = new ArrayList<>();




    /**
     * a and mItemList belong to BaseAdapter; the list reference is kept, so the activity's
     * in-place refills show here after notifyDataSetChanged.
     */
    public EvaluationTeacherlistAdapter(Activity activity, List<TeacherTable> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eva_teacherlist, parent, false);
            return new EvaluationTeacherlistView(view);
        }else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof EvaluationTeacherlistView){
            EvaluationTeacherlistView itemView = (EvaluationTeacherlistView) holder;

            // First and last name are joined with a single space, e.g. "Ana" and "Rai" become "Ana
            // Rai".
            itemView.setName(mItemList.get(position).getFirstname() + " " + mItemList.get(position).getLastname());
            itemView.setSubName(mItemList.get(position).getSubjectclass());
            itemView.setImage(mItemList.get(position).getProfileimage());

            // A non-recyclable holder is never rebound to another teacher, so a subname hidden for
            // one row cannot carry over to another.
            itemView.setIsRecyclable(false);
            itemView.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The class list is downloaded first; the second download starts only from
                    // this success callback.
                    new SyncDb().downloadClassList(a, "", new MClassDownload(){
                        @Override
                        public void onCompleted(String message) {

                            new SyncDb().downloadClassesIndTeacher(a, new TeacherEvaluationDownload() {
                                @Override
                                public void onCompleted(String message) {

                                    // position was fixed when the row was bound and indexes the
                                    // shared list. A null or zero-length subject class, e.g. "",
                                    // takes the unassigned dialog instead of navigation.
                                    if(mItemList.get(position).getSubjectclass() != null && mItemList.get(position).getSubjectclass().length() > 0) {

                                        Intent intent = new Intent(a, MonthSelectionActivity.class);
                                        intent.putExtra("orgid", mItemList.get(position).getOrgid());
                                        // staffid is sent as a String extra, so the receiver must
                                        // read it as a string.
                                        intent.putExtra("teacherid", String.valueOf(mItemList.get(position).getStaffid()));
                                        a.startActivity(intent);
                                    }else{
                                        // The OK button is hidden and the "no" button is
                                        // relabelled "OK", leaving it as the only way to dismiss.
                                        new SmallDialog(a, a.getString(R.string.unassigned_teacher), null).hideok().setno("OK").show();
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    new SmallDialog(a, "Download failed.", null).hideok().setno("OK").show();
                                }
                            });

                        }

                        @Override
                        public void onError(String message) {
                            // A class-list failure ends the chain before the second download is
                            // tried.
                            new SmallDialog(a, "Class download failed.", null).hideok().setno("OK").show();                        }
                    });
                }
            });
        }
        else if(holder instanceof LoadingHolder){
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the shared list, so it follows the activity's clear and
        // addAll once notified.
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, so each row is built as a teacher row.
        return VIEW_TYPE_ITEM;
    }

}
