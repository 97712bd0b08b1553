/*
 * Backs the subject picker list: each row shows one RoutineSubjectObject's name in a ClassView.
 * Tapping a row ends the picker activity with that subject as its result. The item list is the
 * caller's own list object, so the activity's in-place changes appear after notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updatesubjectlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClassView;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.RoutineSubjectObject;

import java.util.List;

public class UpdateSubjectListAdapter extends BaseAdapter<RoutineSubjectObject> {

    /**
     * a is the activity whose result is set and which is finished on a row click; mItemList is
     * read live on every bind and click.
     */
    public UpdateSubjectListAdapter(Activity a, List<RoutineSubjectObject> lm) {
        this.a=a;
        mItemList=lm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_name, parent , false);
        return new ClassView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassView classView=(ClassView) holder;
        // Rows alternate background by position: 0, 2 and 4 get gray, while 1, 3 and 5 get gray2.
        if (position%2==0) {
            classView.container.setBackgroundColor(classView.rview.getContext().getResources().getColor(R.color.gray));
        } else {
            classView.container.setBackgroundColor(classView.rview.getContext().getResources().getColor(R.color.gray2));
        }
        // The shown name and the returned name both follow SplashActivity.sl, so the caller
        // displays the same text the row showed.
        if(SplashActivity.sl.equals("np"))
            classView.setName(mItemList.get(position).getSubjectnamenep());
        else
            classView.setName(mItemList.get(position).getSubjectname());

        classView.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent();
                // subjectid and subjectname are the extras UpdateClassListActivity reads for
                // request code 11.
                i.putExtra("subjectid",mItemList.get(position).getSubjectid());
                if(SplashActivity.sl.equals("np"))
                    i.putExtra("subjectname",mItemList.get(position).getSubjectnamenep());
                else
                    i.putExtra("subjectname",mItemList.get(position).getSubjectname());

                a.setResult(Activity.RESULT_OK,i);
                a.finish();

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
