/*
 * Shows one row per StudentTable with roll number, name and rating, and opens
 * EvaluationPageActivity when a row is tapped and UserDetail.allowAccess passes. The chapter and
 * subject values for that screen are read from StudentEvaluationListingActivity's static fields,
 * so that activity must have set them first. The whole list is sent along as Gson JSON together
 * with the tapped position. The screen is started for result with request code 10, which the
 * listing activity matches in order to reload.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.evaluation.evaluationpage.EvaluationPageActivity;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.util.UserDetail;

import java.util.List;

public class StudentEvaluationAdapter extends BaseAdapter<StudentTable> {


    public StudentEvaluationAdapter(List<StudentTable> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_evaluation, parent, false);
        return new StudentEvaluationView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nholder, final int position) {
        StudentEvaluationView holder = (StudentEvaluationView) nholder;
        // The label is the roll_no string, a space, then the roll number, so roll number 5 ends in
        // " 5".
        holder.stu_roll_no.setText(a.getResources().getString(R.string.roll_no) + " " + mItemList.get(position).getRollno());
        holder.stu_name.setText(mItemList.get(position).getStudentname());
        // getEval() must not be null here; the listing activity's setData gives every student a
        // stored or default evaluation before notifying.
        holder.setRating(mItemList.get(position).getEval().getRating());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserDetail.allowAccess(a)) {
                    Intent i = new Intent(a, EvaluationPageActivity.class);
                    i.putExtra("classid", mItemList.get(position).getClassid());
                    i.putExtra("subjectid", StudentEvaluationListingActivity.subjectid);
                    i.putExtra("chapterid", StudentEvaluationListingActivity.chapterid);
                    i.putExtra("chapter", StudentEvaluationListingActivity.chapter);
                    i.putExtra("subject", StudentEvaluationListingActivity.subject);
                    i.putExtra("chaptertopicid", "");
                    i.putExtra("json", AppController.get(a).getGson().toJson(mItemList));
                    i.putExtra("position", position);
                    // Request code 10 must stay in step with the check in
                    // StudentEvaluationListingActivity.onActivityResult.
                    a.startActivityForResult(i, 10);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
