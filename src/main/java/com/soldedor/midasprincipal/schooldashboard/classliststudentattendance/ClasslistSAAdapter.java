/*
 * Shows one row per attendance record in a RecyclerView and opens the student list for the tapped
 * class. Rows are inflated from row_tattendance into TattendanceView holders. Binding sets the
 * totals, picks a class-name variant, shades the row from two flags, and attaches a click that
 * starts StudentListingActivity for a result with request code 10.
 */
package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.schooldashboard.studentlisting.StudentListingActivity;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.AttendanceTlandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.TattendanceView;

import java.util.List;

public class ClasslistSAAdapter extends BaseAdapter<AttendanceResponse> {
    public ClasslistSAAdapter(Activity activity, List<AttendanceResponse> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tattendance, parent, false);
        return new TattendanceView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TattendanceView view = (TattendanceView) holder;
        AttendanceResponse item = mItemList.get(position);

        view.setTotal(item);

        // When SplashActivity.sl equals "np" the row shows getClassnamenep; in any other case it
        // shows getClassname.
        if (SplashActivity.sl.equals("np"))
            view.setClassName(item.getClassnamenep());
        else
            view.setClassName(item.getClassname());

        // Both branches set a colour because holders are recycled: without the white branch, a row
        // that was once gray would stay gray when rebound to another record. Gray needs
        // interval_status false and getAllowattendance true, so false with true gives gray and
        // true with true gives white.
        if (AttendanceTlandingFragment.interval_status == false && mItemList.get(position).getAllowattendance()) {
            view.rootView.setBackgroundColor(ContextCompat.getColor(a, R.color.gray));
        }else{
            view.rootView.setBackgroundColor(ContextCompat.getColor(a, R.color.white));

        }

        // The lambda reads mItemList.get(position) when tapped, not when bound. Title, type,
        // org_name and orgid are copied from the intent of the activity passed to the constructor,
        // while classid, classname and sectionid come from the record.
        view.rootView.setOnClickListener(v -> a.startActivityForResult(new Intent(a, StudentListingActivity.class)
                .putExtra("title", a.getIntent().getStringExtra("title"))
                .putExtra("type", a.getIntent().getStringExtra("type"))
                .putExtra("org_name", a.getIntent().getStringExtra("org_name"))
                .putExtra("classid", mItemList.get(position).getClassid())
                .putExtra("classname", mItemList.get(position).getClassname())
                .putExtra("sectionid", mItemList.get(position).getSectionid())
                .putExtra("orgid", a.getIntent().getStringExtra("orgid"))
                , 10));

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
