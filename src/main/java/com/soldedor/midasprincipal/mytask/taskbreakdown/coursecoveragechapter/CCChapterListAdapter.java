/*
 * Binds a subject's chapter rows to list items. The extras of the hosting Activity's Intent decide
 * which controls each row shows and what they do. In course coverage mode, a user with access can
 * mark a chapter complete. That writes the chapter, the subject task and the class counters to the
 * local database, and then sends the outcome to the server. In dlp mode, each row shows only its
 * task total and opens TaskTopicActivity. Started and not-started clicks go through
 * CBDStatusPresenter, whose reply replaces the bound row and redraws it.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.mytask.taskbreakdown.CourseTaskView;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.coursebreakdownstatuspresenter.CBDStatusContractor;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.coursebreakdownstatuspresenter.CBDStatusPresenter;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObject;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObjectDao;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

/**
 * Backed by the list of CourseTable rows held in the base adapter. It also acts as the status
 * presenter's view, so status replies flow back into that list.
 */
public class CCChapterListAdapter extends BaseAdapter<CourseTable> implements CBDStatusContractor.View{

    CBDStatusPresenter presenter;
    String subjectname;

    /**
     * Keeps the given list itself rather than a copy, so rows this adapter replaces also change in
     * the caller's list.
     */
    public CCChapterListAdapter(Activity a, List<CourseTable> mItemList,String subjectname) {
        this.a = a;
        this.mItemList = mItemList;
        this.subjectname = subjectname;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new presenter is built each time a holder is created, and this field keeps the latest
        // one. Every click handler below calls through this field.
        presenter = new CBDStatusPresenter(a,this);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chapter_cc, parent, false);
        CourseTaskView holder = new CourseTaskView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final CourseTaskView holder = (CourseTaskView) holder1;
        // This extra and "buttonactive" are both read by calling equals on the returned string, so
        // the launching Intent must carry both.
        if (a.getIntent().getStringExtra("durationtype").equals("coursecoverage")) {
            // The mark control is offered only for unfinished chapters (iscomplete "n" in any
            // case), only with a total other than "0", and only to users with access. Without
            // access it is hidden.
            if(mItemList.get(position).getIscomplete().toLowerCase().equals("n")) {
                if(UserDetail.allowAccess(a)){
                    if (!mItemList.get(position).getTotal().trim().equals("0")) {
                        holder.txt_markas.setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.txt_markas.setVisibility(View.GONE);
                }
                holder.txt_markas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new SmallDialog(a, a.getResources().getString(R.string.complete_task), new OnDialogSelect() {
                            @Override
                            public void onSuccess() {
                                // Reloads the chapter's stored row by chapter id instead of
                                // editing the list item. It then flags the row complete at 100
                                // with today's date and as not yet uploaded, and saves it back.
                                CourseTable localCourse = AppController.getQuery(CourseTable.class).where( CourseTableDao.Properties.Chapterid.eq(mItemList.get(position).getChapterid().toString().trim())).limit(1).build().unique();
                                localCourse.setIscomplete("Y");
                                localCourse.setProgress("100");
                                localCourse.setCompleted("100");
                                localCourse.setCompleteddate(CustomDatePicker.getTodayDateTime());
                                localCourse.setUploadstatus(false);
                                localCourse.setStatusdate(CustomDatePicker.getTodayDateTime());
                                AppController.getDaoSession().getCourseTableDao().insertOrReplace(localCourse);
                                holder.txt_markas.setVisibility(View.GONE);
                                // The updated row replaces the list item, so the rebind no longer
                                // offers the control. The next step reads the subject id from this
                                // replaced row.
                                mItemList.set(position,localCourse);
                                notifyDataSetChanged();

                                // bump the completed count of the subject task and of its class
                                MyTaskModel myTaskModel = AppController.getQuery( MyTaskModel.class).where(MyTaskModelDao.Properties.Subjectid.eq(mItemList.get(position).getSubjectid().toString().trim())).limit(1).build().unique();
                                // Progress is kept as a string count, so it is parsed, incremented
                                // and stored back; for example "4" becomes "5". A non-numeric
                                // value throws NumberFormatException.
                                myTaskModel.setProgress(""+(Integer.parseInt(myTaskModel.getProgress())+1));
                                AppController.getDaoSession().getMyTaskModelDao().insertOrReplace(myTaskModel);

                                // The class row is found through the class id of the subject task
                                // just updated, and its complete value is raised by one in the
                                // same way.
                                DashClassListObject dashClassListObject = AppController.getQuery( DashClassListObject.class).where(DashClassListObjectDao.Properties.Classid.eq(myTaskModel.getClassid().trim())).limit(1).build().unique();
                                dashClassListObject.setCompletevalue(""+(Integer.parseInt(dashClassListObject.getCompletevalue())+1));
                                AppController.getDaoSession().getDashClassListObjectDao().insertOrReplace(dashClassListObject);

                                // Local changes are saved before this call, so the chapter stays
                                // complete even if the request fails. On success, the returned
                                // breakdown rows overwrite matching CourseTable rows. The request
                                // carries the user type from preferences (empty if unset), the
                                // chapter id and the kind "chapter".
                                new SetRequest().get(a)
                                        .set(AppController.get(a).getService1()
                                                .submitTaskOutCome(null,null,null, SharedPreferencesHelper.getSharedPreferences(a,"otherusertype",""),null,
                                                        null,
                                                        mItemList.get(position).getChapterid().toString(),
                                                        "chapter",
                                                        null))
                                        .start(new OnResponse() {
                                            @Override
                                            public void OnSuccess(JsonObject response) {
                                                ResponseClass.CourseBreakDownResponse response1= AppController.get(a).getGson().fromJson(response.toString(), ResponseClass.CourseBreakDownResponse.class);
                                                AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(response1.getResponse());
                                            }

                                            @Override
                                            public void OnError(String Error, String ErrorBody, int ErrorCode) {

                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).
                                setyes(a.getResources().getString(R.string.yes2)).
                                setno(a.getResources().getString(R.string.no2)).
                                show();
                    }
                });
            }else{
                holder.txt_markas.setVisibility(View.GONE);
            }
        }else{
            holder.txt_markas.setVisibility(View.GONE);
        }

        // Completion text and the progress bar come straight from the row's string fields.
        holder.setupCourse(mItemList.get(position).getChaptername(), mItemList.get(position).getCompleted(), mItemList.get(position).getTotal());
        holder.setup_progress(mItemList.get(position).getProgress());
        if(a.getIntent().getStringExtra("buttonactive").equals("false")){
            holder.dlp();
        }
        // In dlp mode the row shows only its task total and becomes a link to the chapter's
        // topics.
        if(a.getIntent().getStringExtra("durationtype").equals("dlp")) {
            holder.course_progress.setVisibility(View.GONE);
            holder.course_percent.setVisibility(View.GONE);

            holder.fraction.setVisibility(View.VISIBLE);
            holder.fraction.setText(a.getString(R.string.total_tasks) +": "+mItemList.get(position).getTotal());
            holder.dlp();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards this screen's extras plus the chapter's name and id, and starts the
                    // topic screen for a result with request code 10.
                    Intent i = new Intent(a, TaskTopicActivity.class);
                    i.putExtra("from", "course");
                    i.putExtra("title", a.getIntent().getStringExtra("title"));
                    i.putExtra("level", a.getIntent().getStringExtra("level"));
                    i.putExtra("classname", a.getIntent().getStringExtra("classname"));
                    i.putExtra("subjectname", a.getIntent().getStringExtra("subjectname"));
                    i.putExtra("type", a.getIntent().getStringExtra("type"));
                    i.putExtra("chaptername", mItemList.get(position).getChaptername());
                    i.putExtra("chapterid", mItemList.get(position).getChapterid().toString());
                    i.putExtra("durationtype", a.getIntent().getStringExtra("durationtype"));
                    i.putExtra("buttonactive",a.getIntent().getStringExtra("buttonactive"));
                    a.startActivityForResult(i, 10);
                }
            });
        }else{
            holder.course_percent.setVisibility(View.GONE);
            // Without access, every status control is hidden. With access, a completed chapter
            // shows only the not-completed control and its completion date in green.
            if(UserDetail.allowAccess(a)) {
                if(mItemList.get(position).getIscomplete().toLowerCase().equals("y")){
                    holder.txt_started.setVisibility(View.GONE);
                    holder.txt_not_started.setVisibility(View.GONE);
                    holder.txt_markas.setVisibility(View.GONE);
                    holder.txt_not_completed.setVisibility(View.VISIBLE);

                    holder.fraction.setVisibility(View.VISIBLE);
                    holder.fraction.setTextColor(ContextCompat.getColor(a, R.color.green_color));
                    holder.fraction.setText(a.getString(R.string.completeddate) +" "+mItemList.get(position).getCompleteddate());
                }else{
                    holder.fraction.setVisibility(View.GONE);
                    // The mark control here again needs course coverage mode and a total other
                    // than "0". For example, a total of "0" hides it whatever the chapter status.
                    boolean showMarkAs = a.getIntent().getStringExtra("durationtype").equals("coursecoverage") && !mItemList.get(position).getTotal().trim().equals("0");
                    // Status 0 offers the started control. Status 1 shows the start date with a
                    // full secondary bar and offers the not-started control. Status 2 offers
                    // neither. Any other value leaves the visibilities set earlier or carried over
                    // from the recycled view.
                    switch (mItemList.get(position).getChapterstatus()) {
                        case 0:
                            holder.txt_started.setVisibility(View.VISIBLE);
                            holder.txt_not_started.setVisibility(View.GONE);
                            holder.txt_markas.setVisibility(showMarkAs ? View.VISIBLE : View.GONE);
                            holder.txt_not_completed.setVisibility(View.GONE);
                            break;
                        case 1:
                            holder.course_progress.setSecondaryProgress(100);
                            holder.fraction.setText(a.getString(R.string.starteddate) +" "+mItemList.get(position).getStatusdate());
                            holder.fraction.setVisibility(View.VISIBLE);
                            holder.fraction.setTextColor(ContextCompat.getColor(a, R.color.colorPrimary));
                            holder.txt_started.setVisibility(View.GONE);
                            holder.txt_not_started.setVisibility(View.VISIBLE);
                            holder.txt_markas.setVisibility(showMarkAs ? View.VISIBLE : View.GONE);
                            holder.txt_not_completed.setVisibility(View.GONE);
                            break;
                        case 2:
                            holder.txt_started.setVisibility(View.GONE);
                            holder.txt_not_started.setVisibility(View.GONE);
                            holder.txt_markas.setVisibility(showMarkAs ? View.VISIBLE : View.GONE);
                            holder.txt_not_completed.setVisibility(View.GONE);
                            break;
                    }
                }
            }else{
                holder.txt_started.setVisibility(View.GONE);
                holder.txt_not_started.setVisibility(View.GONE);
                holder.txt_markas.setVisibility(View.GONE);
                holder.txt_not_completed.setVisibility(View.GONE);
            }
        }

        // Each handler captures the position it was bound with. Started sends status 1 and
        // not-started sends status 0, and the presenter's reply comes back through
        // onChapterStatusResponse with that same position.
        holder.txt_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setChapterStatus(mItemList.get(position).getChapterid().toString(), 1, position);
            }
        });

        holder.txt_not_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setChapterStatus(mItemList.get(position).getChapterid().toString(), 0, position);
            }
        });

        // Sends only the chapter id and position; the presenter decides which task status is
        // applied.
        holder.txt_not_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setChapterTaskStatus(mItemList.get(position).getChapterid().toString(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onChapterStatusResponse(List<CourseTable> result, int position) {
        // Uses the first returned row as the new value at this position, so the result must hold
        // at least one row. Only that item is redrawn.
        mItemList.set(position,result.get(0));
        notifyItemChanged(position);
    }

    @Override
    public void onChapterStatusError(String error, String errorbody) {

    }
}
