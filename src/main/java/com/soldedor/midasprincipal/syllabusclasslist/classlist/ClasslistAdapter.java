/*
 * Shows one row per class with its name and, when the source is "dlp", its task count, and opens
 * the next screen when a row is tapped. It reads from the list the activity owns, so it only sees
 * changes after the activity notifies it. The tap target depends on source: "dlp" goes to the
 * daily lesson plan subject list and any other value goes to the generic subject list, each with
 * the class id and name.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.dlp.DLPSubjectListActivity;
import com.soldedor.midasprincipal.syllabusclasslist.subjectlist.SubjectlistActivity;

import java.util.List;

public class ClasslistAdapter extends BaseAdapter<ClasslistObject> {
    private String source;
    private String title;


    /**
     * source must not be null, because onBindViewHolder calls equals on it for every row.
     */
    public ClasslistAdapter(Activity a, List<ClasslistObject> mItemList, String source, String title) {
        this.a = a;
        this.mItemList = mItemList;
        this.source = source;
        this.title = title;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_syllabus_classlist,
                parent, false);
        return new ClasslistView(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClasslistView classlistView = (ClasslistView) holder;
        classlistView.class_name.setText(mItemList.get(position).getClassname());
        // source is fixed for the adapter, so every row takes the same branch; rows for other
        // sources leave taskcount as the layout defines it.
        if (source.equals("dlp")){
            classlistView.setTaskCount(mItemList.get(position).getTotal());
        }


        // The listener reads mItemList when it is clicked, using the position captured at bind
        // time.
        classlistView.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (source.equals("dlp")){
                    intent = new Intent(a, DLPSubjectListActivity.class);
                    intent.putExtra("title", a.getResources().getString(R.string.dailylessonplan));
                    intent.putExtra("task_type", "dlp");
                    intent.putExtra("durationtype", "dlp");
                    // level and buttonactive are copied from the hosting activity's own intent, so
                    // they arrive as null if that intent did not carry them.
                    intent.putExtra("level", a.getIntent().getStringExtra("level"));
                    intent.putExtra("classid", mItemList.get(position).getClassid());
                    intent.putExtra("classname", mItemList.get(position).getClassname());
                    intent.putExtra("buttonactive", a.getIntent().getStringExtra("buttonactive"));
                    a.startActivity(intent);
                }else {
                    intent = new Intent(a, SubjectlistActivity.class);
                    // Reuses the title the class list was opened with, and forwards source so the
                    // next screen receives the same value.
                    intent.putExtra("title", a.getIntent().getStringExtra("title"));
                    intent.putExtra("class", mItemList.get(position).getClassname());
                    intent.putExtra("classid", mItemList.get(position).getClassid());
                    intent.putExtra("source", source);
                    a.startActivity(intent);
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
