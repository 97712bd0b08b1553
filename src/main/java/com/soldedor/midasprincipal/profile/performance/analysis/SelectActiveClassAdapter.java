/*
 * Lists the classes a user can pick, one row each with name and image. A click stores the class ID
 * and name in preferences, returns them in a result intent along with the child details held in
 * ChildActiveClassActivity's static fields, and finishes the activity. PerformanceTab's
 * request-200 branch reads those preferences rather than the extras.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.L;

import java.util.List;

public class SelectActiveClassAdapter extends BaseAdapter<ActiveClassObject> {
    Activity activity;
    public SelectActiveClassAdapter(List<ActiveClassObject> list,Activity activity) {
        this.activity=activity;
        this.mItemList = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActiveSubjectView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ActiveSubjectView) holder).setClassName(mItemList.get(position).getClassname());
        ((ActiveSubjectView) holder).setImage(mItemList.get(position).getImage());
        ((ActiveSubjectView) holder).rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The preferences are written before finish, so the caller's onActivityResult can
                // read the new class ID and name.
                setPref(activity, "childtempclassid", mItemList.get(position).getClassid());
                setPref(activity, "temporaryclassName", mItemList.get(position).getClassname());
                L.d("-------------" + ChildActiveClassActivity.classname + "----------------" + " class" + mItemList.get(position).getClassname() + " --------------->" + getPref(activity, "temporaryclassName"));
                intent.putExtra("classid", mItemList.get(position).getClassid());
                intent.putExtra("classname", mItemList.get(position).getClassname());
                intent.putExtra("classimage", mItemList.get(position).getImage());
                // These static fields hold whatever ChildActiveClassActivity last stored in them.
                intent.putExtra("child", ChildActiveClassActivity.child);
                intent.putExtra("childid", ChildActiveClassActivity.childid);
                intent.putExtra("class", ChildActiveClassActivity.classname);
                intent.putExtra("image", ChildActiveClassActivity.image);
                // RESULT_OK is what the caller checks before using the new class.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
