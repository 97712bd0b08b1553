/*
 * Binds MyTaskModel rows into subject cards and opens the chapter screen for a subject when its
 * card is tapped. For each row, onBindViewHolder counts distinct chapter ids for that subject in
 * the local ECLASS_USAGES_TABLE twice: once over all rows and once over rows marked used. It
 * passes the two counts to MEUSublistView.setupCourse as completed and total. The adapter keeps
 * the owner's list by reference, so the owner refreshes it by changing that list and calling
 * notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.midaseclassuses.meusubjectlist;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTableDao;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.MEUChaplistActivity;
import com.soldedor.midasprincipal.mytask.MyTaskModel;

import java.util.List;

public class MEUSublistAdapter extends BaseAdapter<MyTaskModel> {

    /**
     * The activity is stored in a, which is later used to read the current intent's extras and to
     * start the next screen. mList is kept as the same object and is not copied.
     */
    public MEUSublistAdapter(Activity context, List<MyTaskModel> mList) {
        a = context;
        mItemList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_meu_sublist, parent, false);
        return new MEUSublistView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The subject id is concatenated into the SQL as a number. If getSubjectid returns null,
        // toString throws a NullPointerException and the row fails to bind.
        String querytotal = "select Distinct " + EclassUsagesTableDao.Properties.Chapterid.columnName + " from ECLASS_USAGES_TABLE where  " + EclassUsagesTableDao.Properties.Subjectid.columnName + " = " + mItemList.get(position).getSubjectid().toString().trim();
        // This is the same query narrowed to rows whose isused column matches 'y'. SQLite LIKE
        // without wildcards acts as an ASCII case-insensitive equality test, so 'Y' also counts.
        String queryUsed = "select Distinct " + EclassUsagesTableDao.Properties.Chapterid.columnName + " from ECLASS_USAGES_TABLE where  " + EclassUsagesTableDao.Properties.Subjectid.columnName + " = " + mItemList.get(position).getSubjectid().toString().trim() + " and " + EclassUsagesTableDao.Properties.Isused.columnName + " like 'y'";

        MEUSublistView subJectListView = (MEUSublistView) holder;
        // This first call shows the model's own progress and total. The call after the queries
        // then overwrites the title, fraction, bar and percent with the database counts.
        subJectListView.setupCourse(mItemList.get(position).getSubjectname(), mItemList.get(position).getProgress(), mItemList.get(position).getTotal());
        Cursor usedCursor = AppController.getDaoSession().getDatabase().rawQuery(queryUsed, null);
        Cursor totalCursor = AppController.getDaoSession().getDatabase().rawQuery(querytotal, null);
        // getCount gives the number of distinct chapter ids. Example: 3 used out of 4 total gives
        // "3/4" and 75%. With no usage rows both counts are 0, and 0/0 is NaN, which casts to 0,
        // so the bar and text show 0%.
        subJectListView.setupCourse(mItemList.get(position).getSubjectname(), usedCursor.getCount() + "", totalCursor.getCount() + "");
        // Both cursors are closed as soon as their counts are read, so no bind leaves database
        // cursors open.
        usedCursor.close();
        totalCursor.close();
        // Visibility follows the model's progress field, not the query counts. A row with counts
        // can still have its bar and percent hidden.
        if (mItemList.get(position).getProgress() == null) {
            subJectListView.course_percent.setVisibility(View.GONE);
            subJectListView.course_progress.setVisibility(View.GONE);
        } else {
            subJectListView.course_percent.setVisibility(View.VISIBLE);
            subJectListView.course_progress.setVisibility(View.VISIBLE);
        }
        // When the image is null, no load starts and the icon keeps whatever the recycled holder
        // last showed.
        if (mItemList.get(position).getImage() != null)
            subJectListView.setImage(mItemList.get(position).getImage());
        // The listener uses the position captured at bind time. It forwards the current intent's
        // type, title, duration type, button state and class name, and adds this row's subject
        // name and id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(a, MEUChaplistActivity.class);
                intent.putExtra("type", a.getIntent().getStringExtra("type"));
                intent.putExtra("title", a.getIntent().getStringExtra("title"));
                intent.putExtra("subjectname", mItemList.get(position).getSubjectname());
                intent.putExtra("subjectid", mItemList.get(position).getSubjectid().toString());
                intent.putExtra("durationtype", a.getIntent().getStringExtra("durationtype"));
                intent.putExtra("buttonactive", a.getIntent().getStringExtra("buttonactive"));
                intent.putExtra("classname", a.getIntent().getStringExtra("classname"));
                // The screen is started for a result with request code 10, so its result returns
                // to the hosting activity's onActivityResult.
                a.startActivityForResult(intent,10);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
