/*
 * Binds a chapter's task topic rows into a RecyclerView and handles the actions on each row. On
 * each bind, the code reads the host activity's intent extras (buttonactive, durationtype, level
 * and others), network state, an access check and a stored management flag. These decide which of
 * the mark-complete button, upload button and completion date are shown, and which click handlers
 * are attached. Row and title clicks open TaskSliderActivity, and the upload button opens
 * TaskProcessActivity. The mark-complete button builds a completed copy of the item and passes it
 * to confirmDialog, which updates the list and the local store and then submits the outcome to the
 * server.
 */
package com.soldedor.midasprincipal.mytask.tasktopic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderActivity;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObject;
import com.soldedor.midasprincipal.mytask.task.taskprocess.TaskProcessActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Items are TaskSliderObject entries. The chapter name, chapter id and subject name stay the same
 * for the whole adapter and are forwarded in every TaskSliderActivity launch.
 */
public class TaskTopicAdapter extends BaseAdapter<TaskSliderObject> {

    /**
     * Holds the completed copy built by the latest mark-complete click; each click replaces it,
     * and confirmDialog receives it as an argument.
     */
    TaskSliderObject taskSliderObject;
    String chapId, chapName,subjectName;

    /**
     * The list is stored by reference, so the status changes made in confirmDialog also appear in
     * the caller's list.
     */
    public TaskTopicAdapter(Activity context, List<TaskSliderObject> itemList, String chapName, String chapterId, String subjectName) {
        this.mItemList = itemList;
        this.a = context;
        this.chapName = chapName;
        this.chapId = chapterId;
        this.subjectName = subjectName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while the
        // layout params are still taken from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_topic, parent, false);
        return new TaskTopicView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TaskTopicView view = (TaskTopicView) holder;

        // Each branch sets all three views explicitly because recycled holders keep the visibility
        // of the row they last showed. getIscomplete must not be null, and both "Y" and "y" count
        // as completed.
        if (mItemList.get(position).getIscomplete().toLowerCase().equals("y")) {
            view.compliteddate.setText(view.rView.getContext().getString(R.string.completed_on) + mItemList.get(position).getSubmitteddate());
            view.compliteddate.setVisibility(View.VISIBLE);
            view.markcomplete.setVisibility(View.GONE);
            view.upload_proof.setVisibility(View.VISIBLE);
        } else {
            view.upload_proof.setVisibility(View.VISIBLE);
            view.compliteddate.setVisibility(View.GONE);
            view.markcomplete.setVisibility(View.VISIBLE);
        }

        if (mItemList.get(position).getTopicname() != null) {
            view.topic_subname.setVisibility(View.VISIBLE);
            view.topic_subname.setText(mItemList.get(position).getTopicname());
        } else
            view.topic_subname.setVisibility(View.GONE);
        view.topic_total.setText(a.getResources().getString(R.string.total) + " : " + mItemList.get(position).getTotal());
        view.topic_completed.setText(a.getResources().getString(R.string.completed) + " : " + mItemList.get(position).getCompleted());


        // The checks below run in order and only hide views, so they override what the completion
        // branch showed: offline hides the upload button, then an inactive buttonactive extra or
        // denied access hides all three views.
        if (!NetworkChecker.isAvailable(a)) {
            view.upload_proof.setVisibility(View.GONE);
        }

        // The host activity must supply the buttonactive and durationtype extras, because
        // getStringExtra returns null when an extra is absent and the equals calls would then
        // throw.
        if (a.getIntent().getStringExtra("buttonactive").equals("false") || !UserDetail.allowAccess(a)) {
            view.markcomplete.setVisibility(View.GONE);
            view.upload_proof.setVisibility(View.GONE);
            view.compliteddate.setVisibility(View.GONE);
        }

        // Click handlers are attached when buttonactive is not "false", and also for the dlp
        // duration type even when buttons are inactive.
        if (!a.getIntent().getStringExtra("buttonactive").equals("false") || a.getIntent().getStringExtra("durationtype").equals("dlp")) {
            view.rView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkChecker.isAvailable(a)) {
                        Intent ist = new Intent(a, TaskSliderActivity.class);
                        // coursecoverage is sent as "course" in the from extra; any other duration
                        // type, such as dlp, is passed through unchanged.
                        if (a.getIntent().getStringExtra("durationtype").equals("coursecoverage")) {
                            ist.putExtra("from", "course");
                        } else {
                            ist.putExtra("from", a.getIntent().getStringExtra("durationtype"));
                        }
                        ist.putExtra("level", a.getIntent().getStringExtra("level"));
                        ist.putExtra("chaptername", chapName);
                        ist.putExtra("chapterid", chapId);
                        ist.putExtra("subjectname", subjectName);
                        ist.putExtra("durationtype", a.getIntent().getStringExtra("durationtype"));
                        ist.putExtra("classname", a.getIntent().getStringExtra("classname"));
                        ist.putExtra("durationtitle", a.getIntent().getStringExtra("durationtitle"));
                        // pos is the position captured when the row was bound, not read again at
                        // click time.
                        ist.putExtra("pos", position);
                        // Request code 11 is used by every launch in this adapter.
                        a.startActivityForResult(ist, 11);
                    } else {
                        Toast.makeText(a, R.string.no_connection, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Attaches the same launch as the row click to the title view; the extras differ only
            // in order.
            view.topic_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkChecker.isAvailable(a)) {
                        Intent ist = new Intent(a, TaskSliderActivity.class);
                        if (a.getIntent().getStringExtra("durationtype").equals("coursecoverage")) {
                            ist.putExtra("from", "course");
                        } else {
                            ist.putExtra("from", a.getIntent().getStringExtra("durationtype"));
                        }
                        ist.putExtra("chaptername", chapName);
                        ist.putExtra("level", a.getIntent().getStringExtra("level"));
                        ist.putExtra("chapterid", chapId);
                        ist.putExtra("subjectname", subjectName);
                        ist.putExtra("durationtype", a.getIntent().getStringExtra("durationtype"));
                        ist.putExtra("classname", a.getIntent().getStringExtra("classname"));
                        ist.putExtra("durationtitle", a.getIntent().getStringExtra("durationtitle"));
                        ist.putExtra("pos", position);
                        a.startActivityForResult(ist, 11);
                    } else {
                        Toast.makeText(a, R.string.no_connection, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


        // The upload and mark-complete handlers are attached only outside dlp and when the stored
        // management flag, trimmed and uppercased, equals Y; otherwise the upload button is
        // hidden.
        if (a.getIntent().getStringExtra("durationtype").equals("dlp") || !getPref(a, SharedValue.TeacherIsManagement).trim().toUpperCase().equals("Y")) {
            view.upload_proof.setVisibility(View.GONE);
        } else {
            view.upload_proof.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ist = new Intent(a, TaskProcessActivity.class);
                    // Passes the item's task master id, and level is fixed to "task" instead of
                    // the host's level extra.
                    ist.putExtra("taskmasterid", mItemList.get(position).getTaskmasterid());
                    ist.putExtra("chapterid", chapId);
                    ist.putExtra("level", "task");
                    a.startActivityForResult(ist, 11);
                }
            });

            view.markcomplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Calendar c = Calendar.getInstance();
                    // The submission time is formatted as year-month-day followed by 12-hour clock
                    // time and an AM/PM marker, using the device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
                    String strDate = sdf.format(c.getTime());

                    // A new object is built instead of changing the list item, so nothing changes
                    // until the dialog succeeds. chaptertopicid is set to null and iscomplete to
                    // Y, and the other fields are copied from the item.
                    taskSliderObject = new TaskSliderObject();
                    taskSliderObject.setChaptertopicid(null);
                    taskSliderObject.setUserid(mItemList.get(position).getUserid());
                    taskSliderObject.setTopicname(mItemList.get(position).getTopicname());
                    taskSliderObject.setTaskmasterid(mItemList.get(position).getTaskmasterid());
                    taskSliderObject.setTasktitle(mItemList.get(position).getTasktitle());
                    taskSliderObject.setCompleted(mItemList.get(position).getCompleted());
                    taskSliderObject.setIscomplete("Y");
                    taskSliderObject.setTotal(mItemList.get(position).getTotal());
                    taskSliderObject.setSubmitteddate(strDate);

                    confirmDialog(taskSliderObject, position);

                }
            });
        }
        // The title is rendered as HTML with the app's assets folder as the base URL, so relative
        // references in it load from assets.
        view.topic_name.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliTitleFont(mItemList.get(position).getTasktitle()), "text/html", "utf-8", "");
        Locales.changeLocale(SplashActivity.sl, a);
        view.markcomplete.setText(a.getResources().getString(R.string.markascompleted));

        super.onBindViewHolder(holder, position);
    }

    /**
     * Shows a dialog with yes and no labels; only the onSuccess path changes anything, and
     * onCancel leaves the item untouched. position must still point to the clicked item, because
     * it is used to update mItemList.
     */
    public void confirmDialog(final TaskSliderObject taskSliderObject, final int position) {
        new SmallDialog(a, a.getResources().getString(R.string.complete_task), new OnDialogSelect() {
            @Override
            public void onSuccess() {
                // The list item is updated before the server call, and notifyDataSetChanged
                // rebinds the rows, so the row shows the completion date right away. OnError only
                // shows a toast, so the item and the local store stay marked complete if the
                // request fails.
                mItemList.get(position).setIscomplete(taskSliderObject.getIscomplete());
                mItemList.get(position).setSubmitteddate(taskSliderObject.getSubmitteddate());

                // insertOrReplace writes the completed copy to the local TaskSliderObject store,
                // replacing any stored entry with the same key.
                AppController.getDaoSession().getTaskSliderObjectDao().insertOrReplace(taskSliderObject);
                TaskTopicAdapter.this.notifyDataSetChanged();
                // Submits a text-type task outcome keyed by the task master id. It includes the
                // otherusertype preference (empty if unset), and most other fields are blank.
                new SetRequest().get(a).pdialog().set(AppController.get(a).getService1().submitTaskOutCome(taskSliderObject.getTaskmasterid(),
                        "", "text", SharedPreferencesHelper.getSharedPreferences(a, "otherusertype", ""),
                        "", "", "", "task", null)).start(new OnResponse() {
                    // On success the host activity is cast to TaskTopicActivity and reloaded, so
                    // this adapter must only be used from that activity.
                    @Override
                    public void OnSuccess(JsonObject j) {
                        ((TaskTopicActivity) a).load();
                    }

                    @Override
                    public void OnError(String erroeMsg, String message, int id) {
                        // Only erroeMsg is shown; message and id are ignored.
                        Toast.makeText(a, erroeMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).setyes(a.getResources().getString(R.string.yes2)).setno(a.getResources().getString(R.string.no2)).show();
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void saveTaskTopic(String id, String userid, String subject, String chaptertopicid, String topicname, String total, String completed, String submitte, String iscomplete) {
    }

}
