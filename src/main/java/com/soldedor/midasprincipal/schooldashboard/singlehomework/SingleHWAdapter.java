/*
 * Binds a flat list of homework rows to a RecyclerView, where each row's changer string decides
 * whether it renders as a class header, a subject row or a no-content row. Subject rows show a
 * check or cross from the row's condition, a chart of submitted over total students, and a
 * background chosen by allowhw; tapping a manually assigned row opens the student homework screen.
 * Tapping a header opens a scroll dialog whose chosen position goes to the fragment's scrollto.
 * The same list drives the sticky header decoration, which finds a row's header by walking back
 * through the list. Two dialogs record an assignment or a cancellation in the local database,
 * redraw the list, and then send the same change to the server.
 */
package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.teacherapp.homework.edithwfragment.EditHwActivity;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.SingleHomeworkActivity;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeader;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingFragment;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingView;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.NoContentView;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.HeaderItemDecoration;
import com.soldedor.midasprincipal.util.customView.scrollto.GoToPos;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrollDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SingleHWAdapter extends BaseAdapter<HomeworkLandingObject> implements HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Used for colors, strings, intents, dialogs, toasts and animations; view inflation uses the
     * parent's context instead.
     */
    Activity activity;
    /**
     * Receives the position picked in a header's scroll dialog.
     */
    SingleHWFragment frag;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    /**
     * The three view type values only need to differ from each other.
     */
    private final int VIEW_TYPE_NO_CONTENT = 3;
    /**
     * The constructor replaces this empty list with the caller's list, so adapter and caller share
     * one list and edits from either side show after a notify call.
     */
    List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();

    public SingleHWAdapter(List<HomeworkLandingObject> l, Activity activity, SingleHWFragment frag) {
        this.homeworkLandingObjects = l;
        this.activity = activity;
        this.frag = frag;

    }

    /**
     * Returns null for any other viewType, but getItemViewType only ever yields 0, 1 or 3.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hwlanding, parent, false);
            return new HomeworkLandingView(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hwheader, parent, false);
            return new HomeworkHeader(view);
        } else if (viewType == VIEW_TYPE_NO_CONTENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_no_content, parent, false);
            return new NoContentView(view);
        }

        return null;
    }

    /**
     * The changer is lowercased first, so "TRUE" and "true" both give a header and "False" gives a
     * subject row; "empty" and any other text give a no-content row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (homeworkLandingObjects.get(position).getChanger().toLowerCase()) {
            case "true":
                return VIEW_TYPE_HEADER;
            case "false":
                return VIEW_TYPE_ITEM;
            case "empty":
                return VIEW_TYPE_NO_CONTENT;
            default:
                return VIEW_TYPE_NO_CONTENT;

        }
    }

    /**
     * Chooses the binding by holder class rather than by view type, so each branch matches the
     * holder that onCreateViewHolder built for that type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeworkLandingView) {
            HomeworkLandingView hView = ((HomeworkLandingView) holder);

            final HomeworkLandingObject homeworkLandingObject = homeworkLandingObjects.get(position);


            // Condition is compared to "Y" case-sensitively: only "Y" shows a black check, and
            // anything else, "y" included, shows a red cross.
            if (homeworkLandingObject.getCondition().equals("Y")) {
                hView.setImage(R.drawable.ic_check);
                hView.setImageColor(R.color.black);
            } else {
                hView.setImage(R.drawable.ic_cross);
                hView.setImageColor(R.color.red_color);
            }


            hView.setSubjectName(homeworkLandingObject.getSubject_name());
            // Both counts are stored as strings and parsed with Float.valueOf; for example total
            // "40" and submitted "25" pass 40f and 25f, while non-numeric text throws
            // NumberFormatException.
            hView.setupFitChart(Float.valueOf(homeworkLandingObject.getTotal_student()), Float.valueOf(homeworkLandingObject.getSubmitted()));

            // Rows with allowhw false get a white background, and rows with allowhw true get
            // period_color1.
            if (!homeworkLandingObject.getAllowhw()) {
                ((HomeworkLandingView) holder).rview.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ((HomeworkLandingView) holder).rview.setBackgroundColor(ContextCompat.getColor(activity, R.color.period_color1));
            }

            hView.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only manually assigned rows react to a tap, with isManual compared
                    // case-insensitively. Only the first section's id is passed, and an empty
                    // section list passes an empty id.
                    if (homeworkLandingObject.getIsmanual().toLowerCase().equals("y")) {

                        Intent i = new Intent(activity, SingleHomeworkActivity.class);
                        // This tap always sends allowhw as false, while the dialogs send the row's
                        // own value.
                        i.putExtra("allowhw", false);
                        i.putExtra("classid", homeworkLandingObjects.get(position).getClass_id());
                        i.putExtra("section_id", homeworkLandingObjects.get(position).getSectionObjectList().size() > 0
                                ? homeworkLandingObjects.get(position).getSectionObjectList().get(0).getSectionids() : "");
                        i.putExtra("subjectid", homeworkLandingObjects.get(position).getSubject_id());
                        // The date comes from a static field of HomeworkLandingFragment, so this
                        // sends whatever date that field holds when the row is tapped.
                        i.putExtra("hwdate", HomeworkLandingFragment.date);
                        activity.startActivity(i);

                    }

                }
            });
            // Only subject rows fade in; header and no-content rows never animate.
            setAnimation(hView.itemView, position);
        } else if (holder instanceof HomeworkHeader) {
            HomeworkHeader hView = ((HomeworkHeader) holder);
            hView.setHeaderText(homeworkLandingObjects.get(position).getClass_name());

            hView.rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog lists this header's scrollto entries, and the picked position is
                    // handed to the fragment to scroll the list.
                    new ScrollDialog().setList(activity, homeworkLandingObjects.get(position).getScrollto(), new GoToPos() {
                        @Override
                        public void trigger(int pos) {
                            frag.scrollto(pos);
                        }
                    });
                }
            });
        } else if (holder instanceof NoContentView) {
            NoContentView hView = ((NoContentView) holder);
            // A no-content row uses its class_name as the message text.
            hView.setNo_content(homeworkLandingObjects.get(position).getClass_name());
        }


    }

    /**
     * Reuses the attendance condition layout with new texts and makes the cancel button visible;
     * the not-assigned dialog leaves that button as the layout defines it.
     */
    private void showAssignedDialog(final int pos) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_attendance_condition);

        ImageView iv_close = dialog.findViewById(R.id.ic_close);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_clear = dialog.findViewById(R.id.tv_clear);
        TextView tv_set = dialog.findViewById(R.id.tv_set);
        View tv_cancel_hw = dialog.findViewById(R.id.tv_cancel_hw);
        tv_cancel_hw.setVisibility(View.VISIBLE);
        tv_title.setText(activity.getResources().getString(R.string.homework_has_already_assigned));
        tv_set.setText(activity.getResources().getString(R.string.create_homework));
        tv_clear.setText(activity.getResources().getString(R.string.check_homework));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The edit screen receives the date under the key "date", while the student
                // homework screen reads it as "hwdate".
                Intent i = new Intent(activity, EditHwActivity.class);
                i.putExtra("allowhw", homeworkLandingObjects.get(pos).getAllowhw());
                i.putExtra("classid", homeworkLandingObjects.get(pos).getClass_id());
                i.putExtra("hwmasterid", homeworkLandingObjects.get(pos).getHwmasterid());
                i.putExtra("subjectid", homeworkLandingObjects.get(pos).getSubject_id());
                // Only the first section's id is sent, so the row needs at least one section.
                i.putExtra("section_id", homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids());
                i.putExtra("date", HomeworkLandingFragment.date);
                activity.startActivity(i);
            }
        });

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(activity, SingleHomeworkActivity.class);
                i.putExtra("allowhw", homeworkLandingObjects.get(pos).getAllowhw());
                i.putExtra("classid", homeworkLandingObjects.get(pos).getClass_id());
                i.putExtra("section_id", homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids());
                i.putExtra("subjectid", homeworkLandingObjects.get(pos).getSubject_id());
                i.putExtra("hwdate", HomeworkLandingFragment.date);
                activity.startActivity(i);

            }
        });

        tv_cancel_hw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the local homework for this subject, date and class before the server is
                // asked to cancel.
                new SyncDb().deleteSubjectsHw(activity, homeworkLandingObjects.get(pos).getSubject_id(), homeworkLandingObjects.get(pos).getDate(), homeworkLandingObjects.get(pos).getClass_id());

                // The row turns to a red cross at once; a successful reply sets "N" again, and
                // OnError leaves the local change in place.
                homeworkLandingObjects.get(pos).setCondition("N");
                notifyDataSetChanged();
                dialog.dismiss();

                // Removes the homework locally and then on the server
                Toast.makeText(activity, activity.getResources().getString(R.string.homework_has_been_cancelled), Toast.LENGTH_SHORT).show();
                // The cancel call sends the row's hwmasterid; a reply whose "type" is "success"
                // confirms it, and any other type shows the reply's "response" text in a toast.
                new SetRequest().get(activity).set(AppController.getService1(activity).canceHomework(homeworkLandingObjects.get(pos).getHwmasterid()))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject jsonObject) {
                                if (jsonObject.get("type").getAsString().equals("success")) {
                                    homeworkLandingObjects.get(pos).setCondition("N");
                                    notifyDataSetChanged();
                                } else {
                                    Toast.makeText(activity, jsonObject.get("response").getAsString(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void OnError(String errorType, String message, int code) {

                            }
                        });

            }
        });

        dialog.show();
    }

    /**
     * Same layout as the assigned dialog, with the second button relabelled to assign homework and
     * no cancel button made visible.
     */
    private void showNotAssignedDialog(final int pos) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_attendance_condition);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        ImageView iv_close = dialog.findViewById(R.id.ic_close);
        TextView tv_clear = dialog.findViewById(R.id.tv_clear);
        TextView tv_set = dialog.findViewById(R.id.tv_set);
        tv_title.setText(activity.getResources().getString(R.string.homework_has_not_assigned));
        tv_set.setText(activity.getResources().getString(R.string.create_homework));
        tv_clear.setText(activity.getResources().getString(R.string.assign_homework));


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(activity, EditHwActivity.class);
                i.putExtra("allowhw", homeworkLandingObjects.get(pos).getAllowhw());
                i.putExtra("classid", homeworkLandingObjects.get(pos).getClass_id());
                i.putExtra("hwmasterid", homeworkLandingObjects.get(pos).getHwmasterid());
                i.putExtra("subjectid", homeworkLandingObjects.get(pos).getSubject_id());
                i.putExtra("section_id", homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids());
                i.putExtra("date", HomeworkLandingFragment.date);
                activity.startActivity(i);
            }
        });

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Store the assignment in the local database
                final SubjectResponse subjectResponse = new SubjectResponse(
                        homeworkLandingObjects.get(pos).getSubject_id(),
                        homeworkLandingObjects.get(pos).getSubject_name(),
                        homeworkLandingObjects.get(pos).getSubject_namenep(),
                        "Y",
                        "Y",
                        "",
                        "0",
                        "0",
                        HomeworkLandingFragment.date,
                        "",
                        "",
                        "0",
                        homeworkLandingObjects.get(pos).getClass_id(),
                        homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids(),
                        "",
                        "",
                        Calendar.getInstance().getTime() + "",
                        true);
                // Written in a transaction, replacing any stored row with the same key instead of
                // adding a second one.
                AppController.getDaoSession().getSubjectResponseDao().insertOrReplaceInTx(subjectResponse);
                Toast.makeText(activity, activity.getResources().getString(R.string.homework_has_been_assigned), Toast.LENGTH_SHORT).show();
                // The flags change before the request is sent, so the row shows as manual with a
                // check mark straight away.
                homeworkLandingObjects.get(pos).setIsmanual("y");
                homeworkLandingObjects.get(pos).setCondition("Y");
                dialog.dismiss();
                notifyDataSetChanged();

                // A progress dialog reading "Saving..." is shown while the request runs; the
                // request sends class, first section, subject, the shared date and "y".
                new SetRequest().get(activity).pdialog("Saving...", false).set(
                        AppController.getService1(activity).saveHomeworkAssigned(homeworkLandingObjects.get(pos).getClass_id(),
                                homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids(),
                                homeworkLandingObjects.get(pos).getSubject_id(),
                                HomeworkLandingFragment.date, "y")
                ).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        if (activity == null) {
                            return;
                        }
                        if (jsonObject.get("type").getAsString().equals("success")) {
                            homeworkLandingObjects.get(pos).setIsmanual("y");
                            homeworkLandingObjects.get(pos).setCondition("Y");
                            // The server's "response" string becomes the row's hwmasterid, which
                            // the edit and cancel paths later send.
                            homeworkLandingObjects.get(pos).setHwmasterid(jsonObject.get("response").getAsString());
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void OnError(String errorType, String message, int code) {

                    }
                });
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The count includes header and no-content rows, since they share one list with subject
        // rows.
        return homeworkLandingObjects.size();
    }

    /**
     * Example: binding positions 0, 1 and 2 animates each and leaves lastPosition at 2; scrolling
     * back to 1 rebinds it without animation because 1 is not above 2.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Walks backward from itemPosition, the row itself included, to the nearest row whose changer
     * is "true" and whose class_name isn't "No Subjects Alvailable"; with no such row it returns
     * 0. Example: for rows [header 0, item 1, item 2, header 3, item 4], item 4 gives 3 and item 2
     * gives 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        int position = itemPosition;
        do {
            // Logs the changer and class name of each row checked during the walk.
            L.d("header--->" + (homeworkLandingObjects.get(position).getChanger()));
            L.d("header--->" + (homeworkLandingObjects.get(position).getClass_name()));


            if ((homeworkLandingObjects.get(position).getChanger().toLowerCase().equals("true")) && (!homeworkLandingObjects.get(position).getClass_name().equals("No Subjects Alvailable"))) {
                headerPosition = position;
                break;
            }


            position -= 1;
        } while (position >= 0);
        return headerPosition;
    }

    @Override
    public boolean isHeader(int itemPosition) {


        // Row 0 also counts as a header when no header exists at or above it: the walk from 0
        // finds nothing, returns 0, and 0 equals 0.
        return getHeaderPositionForItem(itemPosition) == itemPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The sticky header always uses the same layout as an in-list header row.
        return R.layout.row_hwheader;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
    }

    @Override
    public String headerText(int headerPosition) {

        // The sticky header's text is the class_name of the header row found by
        // getHeaderPositionForItem.
        return homeworkLandingObjects.get(headerPosition).getClass_name();
    }
}
