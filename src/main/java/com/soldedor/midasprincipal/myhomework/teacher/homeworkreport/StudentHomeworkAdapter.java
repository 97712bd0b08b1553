/*
 * Turns the list of REportObj rows shared with MyHWReportActivity into student rows, plus a
 * spinner row for the "load" placeholder. Each student row shows the student's name, submission
 * dates and score. Its redo button sends a reassign request for that student and the homework held
 * in MyHWReportActivity.masterid. The static cnt on the activity controls whether that button is
 * shown.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworkreport;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

class StudentHomeworkAdapter extends BaseAdapter<REportObj> {
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Must differ from VIEW_TYPE_ITEM; getItemViewType only ever returns one of these two values.
     */
    private final int VIEW_TYPE_LOADING = 2;
    Activity activity;

    public StudentHomeworkAdapter(Activity activity, List<REportObj> mItemList) {
        this.activity = activity;
        // Keeps the caller's list itself rather than a copy, so the activity's inserts and
        // removals line up with its notify calls.
        this.mItemList = mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hw_student_detail, parent, false);
            return new StudentHwView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        // Not reached with the current getItemViewType, which returns only the two handled types.
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // The switch relies on getUid() never returning null; a null value here would throw.
        switch (mItemList.get(position).getUid()) {
            case "load":
                return VIEW_TYPE_LOADING;

            default:
                return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StudentHwView) {
            StudentHwView myHolder = (StudentHwView) holder;
            myHolder.setstudent_name(mItemList.get(position).getStudentname());
            myHolder.setSDate(mItemList.get(position).getSubsubmitteddate());
            myHolder.setODate(mItemList.get(position).getObjsubmitteddate());
            myHolder.setScore(mItemList.get(position).getScore());


            myHolder.redo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; the holder is marked non-recyclable
                    // below, so each row keeps the listener from its own bind.
                    reassign(position);
                }
            });
            // cnt comes from the "count" extra and defaults to 0, so the button is hidden only
            // when a negative count was passed.
            if(MyHWReportActivity.cnt<0){
                myHolder.redo.setVisibility(View.GONE);
            }else {
                myHolder.redo.setVisibility(View.VISIBLE);
            }
            myHolder.setIsRecyclable(false);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    private void reassign(int pos) {
        // Sends the row's userid together with the homework's masterid. While the request runs, a
        // "Loading.." dialog is shown.
        new SetRequest().get(activity).pdialog("Loading..", false).set(AppController.getService1(activity).reassignHomework(mItemList.get(pos).getUserid(), MyHWReportActivity.masterid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // Shows the server's "message" text; a response without that key would throw here.
                Toast.makeText(activity, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError(String message, String type, int code) {
                Toast.makeText(activity, "Failed to reassign.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
