/*
 * Shows one row per MyTaskModel subject and opens ChapterListingActivity for the tapped subject.
 * The list it holds is the same instance the hosting screen clears and refills, so rows change
 * after that screen calls notifyDataSetChanged. The class name used when binding and the class and
 * section ids sent on tap are read from EvaluationFragment's static fields at that moment.
 */
package com.soldedor.midasprincipal.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.evaluation.chapterlisting.ChapterListingActivity;
import com.soldedor.midasprincipal.mytask.MyTaskModel;

import java.util.List;

public class EvaluationAdapter extends BaseAdapter<MyTaskModel> {


    public EvaluationAdapter(List<MyTaskModel> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_evaluation_subject,
                viewGroup, false);
        return new EvaluationView(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final EvaluationView sv = (EvaluationView) viewHolder;
        // Strips the "(classname)" suffix for display, e.g. "Science(Grade 5)" with classname
        // "Grade 5" becomes "Science"; the extra sent on tap still carries the full name.
        sv.setTexts(mItemList.get(position).getSubjectname().replace("(" + EvaluationFragment.classname + ")", ""));
        sv.setImage(mItemList.get(position).getImage());
        // Rows on this screen hide the completed/total counter.
        sv.tv_completed_total.setVisibility(View.GONE);
        sv.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(a, ChapterListingActivity.class);
                intent.putExtra("subject"
                        , mItemList.get(position).getSubjectname());
                intent.putExtra("subjectid"
                        , mItemList.get(position).getSubjectid().toString())
                ;
                intent.putExtra("classid", EvaluationFragment.classid);
                intent.putExtra("sectionid", EvaluationFragment.sectionid);
                // Forwards the host activity's own showtotal flag, false when that extra is
                // absent.
                intent.putExtra("showtotal", a.getIntent().getBooleanExtra("showtotal", false));
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
