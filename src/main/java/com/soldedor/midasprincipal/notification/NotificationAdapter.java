/*
 * Adapter that turns the shared notification list into rows. getItemViewType maps each item's
 * lowercased type string to one of seven view-type codes. onCreateViewHolder inflates the matching
 * row layout and holder. onBindViewHolder fills holders according to their class and sets click
 * handlers that open the detail, homework, marks or exam-routine screens. The list is the
 * activity's own finallist, stored in mItemList, so changes the activity makes appear once it
 * notifies the adapter.
 */
package com.soldedor.midasprincipal.notification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.marks.MarksActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

import retrofit2.Call;

public class NotificationAdapter extends BaseAdapter<Offerlist> {


    PermissionHelper permissionHelper;
    ProgressDialog pDialog;
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder.
     * They must stay distinct, since each one selects a different layout and holder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;        //Loading Progress View
    private final int VIEW_TYPE_ITEM1 = 2;           // Creation View
    private final int VIEW_TYPE_ITEM2 = 3;           // Homework View
    private final int VIEW_TYPE_COD = 4;           // cod View
    private final int VIEW_TYPE_PERIOD = 5;
    private final int DEF = 6;
    NotificationActivity activity;
    Activity context;
    Call<ResponseObject<String>> call;


    public NotificationAdapter(List<Offerlist> marksList, NotificationActivity activity) {
        super();
        mItemList = marksList;
        this.activity = activity;
        // context is the activity itself, taken from getActivityContext; it is used to start
        // screens and as the ProgressDialog context.
        context = activity.getActivityContext();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Three codes share row_notification1 but get different holder classes: creation, homework
        // and cod.
        if (viewType == VIEW_TYPE_ITEM) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            return new NotificationViewHolder(v);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        } else if (viewType == VIEW_TYPE_ITEM1) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification1, parent, false);
            return new NotificationCreationViewHolder(v);


        } else if (viewType == VIEW_TYPE_ITEM2) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification1, parent, false);
            return new NotificationHomeworkViewHolder(v);


        } else if (viewType == VIEW_TYPE_COD) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification1, parent, false);
            return new CoDNotificationView(v);


        } else if (viewType == DEF) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_default_notification, parent, false);
            return new DefaultNotificationView(v);


        } else if (viewType == VIEW_TYPE_PERIOD) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_period, parent, false);
            return new PeriodNotificationView(v);


        }
        // Reached only for a code not listed above; getItemViewType returns only codes that are
        // listed.
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // The type string is lowercased, so "Homework" and "homework" both give VIEW_TYPE_ITEM2,
        // and a null type throws NullPointerException. For example, "offers" and "pmcq" give
        // VIEW_TYPE_ITEM, "cod" gives VIEW_TYPE_COD, and an unlisted "notice" falls through to
        // DEF.
        switch (mItemList.get(position).getType().toLowerCase()) {
            case "offers":
                return VIEW_TYPE_ITEM;
            case "npracticeexam":
                return VIEW_TYPE_ITEM;

            case "ptrueorfalse":
                return VIEW_TYPE_ITEM;
            case "pmcq":
                return VIEW_TYPE_ITEM;

            case "pfillintheblank":
                return VIEW_TYPE_ITEM;

            case "pvideo":
                return VIEW_TYPE_ITEM;

            case "creation":
                return VIEW_TYPE_ITEM1;
            case "homeworkhelp":
                return VIEW_TYPE_ITEM2;
            case "attendance":
                return VIEW_TYPE_ITEM2;

            case "homework":
                return VIEW_TYPE_ITEM2;
            case "marks":
                return VIEW_TYPE_ITEM2;
            case "cod":
                return VIEW_TYPE_COD;

            case "load":
                return VIEW_TYPE_LOADING;


            // The b-prefixed types use the plain row layout, not the creation or homework ones.
            case "bcreation":
                return VIEW_TYPE_ITEM;
            case "bhomeworkhelp":
                return VIEW_TYPE_ITEM;

            case "exam-routine":
                return VIEW_TYPE_ITEM2;

            case "period":
                return VIEW_TYPE_PERIOD;
        }
        return DEF;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        pDialog = new ProgressDialog(context);


        // Plain rows get an image, title and time, but no description and no alternating
        // background.
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            notificationViewHolder.setImage(mItemList.get(position).getImage());
            notificationViewHolder.setTitle(mItemList.get(position).getTitle());
            notificationViewHolder.setTime(mItemList.get(position).getDatetime());
            try {


                // A null "new" field throws inside the try and is ignored, which leaves the badge
                // hidden; only the exact string "new" shows it.
                if (mItemList.get(position).getNew().equals("new")) {
                    notificationViewHolder.labelNew();
                }
            } catch (Exception ignored) {
            }


            // Each bind attaches a fresh listener that reads the item at the bound position when
            // the row is tapped.
            notificationViewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the type is trimmed as well as lowercased, and only "offers" opens a
                    // screen; other plain-row types do nothing when tapped. The detail screen gets
                    // the title, description, image, post date and "landing" as its from marker.
                    switch (mItemList.get(position).getType().toLowerCase().trim()) {
                        case "offers":
                            Intent i = new Intent(v.getContext(), NotificationDetailActivity.class);
                            i.putExtra("title", mItemList.get(position).getTitle());
                            i.putExtra("desc", mItemList.get(position).getDescription());
                            i.putExtra("image", mItemList.get(position).getImage());
                            i.putExtra("date", mItemList.get(position).getDatapostdatetime());
                            i.putExtra("from", "landing");
                            v.getContext().startActivity(i);
                            break;
                    }
                }
            });

            // Holders are kept out of the recycle pool, so a badge turned on by labelNew and a
            // click listener holding this position never carry over to another item.
            notificationViewHolder.setIsRecyclable(false);

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // Rows alternate by position: even ones are gray and odd ones white, e.g. position 0
            // is gray and position 1 is white.
            loadingViewHolder.itemView.setBackgroundResource(position % 2 == 0 ? R.color.gray : android.R.color.white);
            loadingViewHolder.progressBar.setIndeterminate(true);
        } else if (holder instanceof NotificationHomeworkViewHolder) {
            NotificationHomeworkViewHolder notificationViewHolder = (NotificationHomeworkViewHolder) holder;
            notificationViewHolder.itemView.setBackgroundResource(position % 2 == 0 ? R.color.gray : android.R.color.white);
            // Homework-style rows also show the description, unlike plain rows.
            notificationViewHolder.setImage(mItemList.get(position).getImage());
            notificationViewHolder.setTitle(mItemList.get(position).getTitle());
            notificationViewHolder.setTime(mItemList.get(position).getDatetime());
            notificationViewHolder.setDesc(mItemList.get(position).getDescription());
            notificationViewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // homework, marks and exam-routine each open their screen with the enter/stay
                    // animation; attendance, homeworkhelp and any other type do nothing.
                    switch (mItemList.get(position).getType().toLowerCase()) {
                        case "homework":
                            Intent i = new Intent(context, HomeworkActivity.class);
                            context.startActivity(i);
                            context.overridePendingTransition(R.anim.enter, R.anim.stay);
                            break;
                        case "attendance":
                            break;
                        case "marks":
                            i = new Intent(context, MarksActivity.class);
                            context.startActivity(i);
                            context.overridePendingTransition(R.anim.enter, R.anim.stay);
                            break;

                        case "exam-routine":
                            i = new Intent(context, ExamRoutineActivity.class);
                            context.startActivity(i);
                            context.overridePendingTransition(R.anim.enter, R.anim.stay);
                            break;

                    }
                }
            });


            // Non-recyclable for the same reason as plain rows: the badge and the position-bound
            // listener stay with this item.
            notificationViewHolder.setIsRecyclable(false);
            try {
                if (mItemList.get(position).getNew().equals("new")) {
                    notificationViewHolder.labelNew();
                }
            } catch (Exception ignored) {
            }

        } else if (holder instanceof DefaultNotificationView) {
            DefaultNotificationView notificationViewHolder = (DefaultNotificationView) holder;
            notificationViewHolder.itemView.setBackgroundResource(position % 2 == 0 ? R.color.gray : android.R.color.white);
            notificationViewHolder.setTitle(mItemList.get(position).getTitle());
            notificationViewHolder.setTime(mItemList.get(position).getDatetime());
            notificationViewHolder.setDesc(mItemList.get(position).getDescription());

            // Default rows have no click handler; only the text, background stripe and badge are
            // set.
            notificationViewHolder.setIsRecyclable(false);
            try {
                if (mItemList.get(position).getNew().equals("new")) {
                    notificationViewHolder.labelNew();
                }
            } catch (Exception ignored) {
            }

        } else if (holder instanceof PeriodNotificationView) {
            ((PeriodNotificationView) holder).setPeriodText(mItemList.get(position).getTitle());
        }

    }


}
