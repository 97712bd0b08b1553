/*
 * Shows the teacher's homework status as a list grouped by class, where each row's changer value
 * picks a class header, a subject row or a placeholder row. Tapping a subject row, if
 * UserDetail.allowAccess passes and the row allows homework, opens a section picker, an edit
 * screen or one of two dialogs. The dialogs either mark homework as assigned or cancel it,
 * updating the row at once and then confirming with the server through SetRequest. Both dialogs
 * read the shared HomeworkLandingFragment.date. The same list also answers the sticky-header
 * decoration, which walks back from any position to its class header.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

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
import com.soldedor.midasprincipal.teacherlanding.sections.SectionActivity;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.HeaderItemDecoration;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.customView.scrollto.GoToPos;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrollDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeworklandingAdapter extends BaseAdapter<HomeworkLandingObject> implements HeaderItemDecoration.StickyHeaderInterface
{

    /**
     * The constructor replaces this empty list with the caller's list object, so the fragment and
     * the adapter share one list and each row change made here is visible to the caller.
     */
    List<HomeworkLandingObject> homeworkLandingObjects=new ArrayList<>();
    Activity activity;
    /**
     * Used only by header rows, to scroll the fragment's list to the position picked in the
     * ScrollDialog.
     */
    HomeworkLandingFragment frag;

    public HomeworklandingAdapter(List<HomeworkLandingObject> dashboard, Activity activity, HomeworkLandingFragment frag)
    {
        homeworkLandingObjects=dashboard;
        this.activity=activity;
        this.frag=frag;
    }

    /**
     * Highest position animated so far; -1 means no row has been animated yet.
     */
    private int lastPosition=-1;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER=1;
    private final int VIEW_TYPE_NO_CONTENT=3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(viewType==VIEW_TYPE_ITEM)
        {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hwlanding,parent,false);
            return new HomeworkLandingView(v);
        }
        else if(viewType==VIEW_TYPE_HEADER)
        {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hwheader,parent,false);
            return new HomeworkHeader(v);
        }
        else if(viewType==VIEW_TYPE_NO_CONTENT)
        {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_no_content,parent,false);
            return new NoContentView(v);
        }
        // getItemViewType only returns the three types above, so this null is reached only if
        // another type is passed in.
        return null;
    }


    @Override
    public int getItemViewType(int position)
    {

        // The changer text is lowercased first, so "TRUE" and "True" also give a header. "false"
        // gives a subject row, and "empty" or any other value gives the placeholder row.
        switch (homeworkLandingObjects.get(position).getChanger().toLowerCase())
        {
            case "true" :
                return VIEW_TYPE_HEADER;
            case "false" :
                return VIEW_TYPE_ITEM;
            case "empty" :
                return VIEW_TYPE_NO_CONTENT;
            default:
                return VIEW_TYPE_NO_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        if(holder instanceof HomeworkLandingView)
        {
            final HomeworkLandingView holder1 = (HomeworkLandingView) holder;
            final HomeworkLandingObject homeworkLandingObject=homeworkLandingObjects.get(position);

            // Only the exact string "Y" gets the black check; any other value, including lowercase
            // "y", gets the red cross.
            if (homeworkLandingObject.getCondition().equals("Y")) {
                holder1.setImage(R.drawable.ic_check);
                holder1.setImageColor(R.color.black);
            } else {
                holder1.setImage(R.drawable.ic_cross);
                holder1.setImageColor(R.color.red_color);
            }

            holder1.setSubjectName(homeworkLandingObject.getSubject_name());

            // Both counts arrive as strings and are parsed with Float.valueOf, so a non-numeric
            // value throws NumberFormatException while the row binds.
            holder1.setupFitChart(Float.valueOf(homeworkLandingObject.getTotal_student()),Float.valueOf(homeworkLandingObject.getSubmitted()));



            // The highlight colour marks rows where homework is allowed, the same flag that
            // decides below whether a tap may do anything.
            if (!homeworkLandingObject.getAllowhw()) {
                holder1.rview.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            } else {
                holder1.rview.setBackgroundColor(ContextCompat.getColor(activity,R.color.period_color1));
            }

            holder1.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {

                    // If access is refused, the tap does nothing more here.
                    if(UserDetail.allowAccess(activity))
                    {
                        if(homeworkLandingObject.getAllowhw())
                        {

                            // With more than one section, a section must be chosen first, so the
                            // condition and ismanual flags are not checked on this path.
                            if(homeworkLandingObject.getSectionObjectList().size()>1)
                            {
                                Intent intent = new Intent(activity, SectionActivity.class);

                                // The names and ids go into two parallel arrays, so index i in
                                // both arrays describes the same SectionObject.
                                String sectionname1[] = new String[homeworkLandingObject.getSectionObjectList().size()];
                                String section_id1[] = new String[homeworkLandingObject.getSectionObjectList().size()];

                                for (int i = 0; i < homeworkLandingObject.getSectionObjectList().size(); i++) {
                                    sectionname1[i] = homeworkLandingObject.getSectionObjectList().get(i).getSection();
                                    section_id1[i] = homeworkLandingObject.getSectionObjectList().get(i).getSectionids();
                                }

                                intent.putExtra("type","homeworklanding");
                                intent.putExtra("section", sectionname1);
                                intent.putExtra("section_id", section_id1);
                                intent.putExtra("classid", homeworkLandingObject.getClass_id());
                                intent.putExtra("subjectid", homeworkLandingObject.getSubject_id());
                                // The date is the fragment's static field, shared by every row and
                                // both dialogs, not a value stored on this row.
                                intent.putExtra("date", HomeworkLandingFragment.date);
                                activity.startActivity(intent);
                                return;

                            }
                            else if(homeworkLandingObject.getCondition().toLowerCase().equals("n"))
                            {
                                showNotAssignedDialog(position);
                            }
                            else if (homeworkLandingObject.getIsmanual().toLowerCase().equals("y")) {

                                showAssignedDialog(position);

                            } else {
                                // Otherwise the edit screen opens directly for the single section
                                // at index 0, which must exist.
                                Intent intent = new Intent(activity, EditHwActivity.class);
                                intent.putExtra("hwmasterid", homeworkLandingObject.getHwmasterid());
                                intent.putExtra("classid", homeworkLandingObject.getClass_id());
                                intent.putExtra("subjectid", homeworkLandingObject.getSubject_id());
                                intent.putExtra("section_id", homeworkLandingObject.getSectionObjectList().get(0).getSectionids());
                                intent.putExtra("date", HomeworkLandingFragment.date);
                                intent.putExtra("allowhw", homeworkLandingObject.getAllowhw());
                                activity.startActivity(intent);
                            }


                        }
                        else
                        {
                            // Rows without homework permission only show this message, with just
                            // the "OK" button.
                            SmallDialog smallDialog=new SmallDialog(activity,"Only subject teacher can assign homework.",null);
                            smallDialog.hideok().setno("OK").show();
                        }


                    }

                }
            });

            // Here you apply the animation when the view is bound
            setAnimation(holder1.itemView, position);
        }
        else if(holder instanceof HomeworkHeader)
        {
            HomeworkHeader holder1= (HomeworkHeader) holder;
            // Header rows show the class name.
            holder1.setHeaderText(homeworkLandingObjects.get(position).getClass_name());
            holder1.rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list read here is the one on the header at the position captured when
                    // the row was bound; the chosen index is handed to the fragment's scrollto.
                    new ScrollDialog().setList(activity, homeworkLandingObjects.get(position).getScrollto(), new GoToPos() {
                        @Override
                        public void trigger(int pos) {
                           frag.scrollto(pos);
                        }
                    });
                }
            });
        }
        else if(holder instanceof NoContentView)
        {
            NoContentView v= (NoContentView) holder;
            // Placeholder rows reuse the class name field as their message text.
            v.setNo_content(homeworkLandingObjects.get(position).getClass_name());
        }

    }


    /**
     * The dialog for a manually assigned subject: create opens the edit screen, check opens the
     * per-student homework screen, and cancel withdraws the homework. Every listener looks up the
     * row by pos when it runs, so the row must still be at that index when a button is pressed or
     * a request returns.
     */
    private void showAssignedDialog(final int pos) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_attendance_condition);

        ImageView ic_close = (ImageView) dialog.findViewById(R.id.ic_close);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        final TextView tv_clear = (TextView) dialog.findViewById(R.id.tv_clear);
        final TextView tv_set = (TextView) dialog.findViewById(R.id.tv_set);
        final TextView tv_cancel_hw= (TextView) dialog.findViewById(R.id.tv_cancel_hw);

        // Only this dialog turns the cancel button on; the not-assigned dialog, which uses the
        // same layout, leaves it as the layout defines.
        tv_cancel_hw.setVisibility(View.VISIBLE);


        tv_title.setText(activity.getResources().getString(R.string.homework_has_already_assigned));
        tv_set.setText(activity.getResources().getString(R.string.create_homework));
        tv_clear.setText(activity.getResources().getString(R.string.check_homework));


        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v_close)
            {
                dialog.dismiss();
            }
        });

        // Passes the row's hwmasterid, so the edit screen opens on the existing homework for the
        // first section.
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(activity, EditHwActivity.class);
                intent.putExtra("allowhw", homeworkLandingObjects.get(pos).getAllowhw());
                intent.putExtra("classid", homeworkLandingObjects.get(pos).getClass_id());
                intent.putExtra("hwmasterid", homeworkLandingObjects.get(pos).getHwmasterid());
                intent.putExtra("subjectid", homeworkLandingObjects.get(pos).getSubject_id());
                intent.putExtra("section_id", homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids());
                intent.putExtra("date", HomeworkLandingFragment.date);
                activity.startActivity(intent);
            }
        });

        // This screen receives the date under the key "hwdate", not "date" as the edit screen
        // does.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(activity, SingleHomeworkActivity.class);
                intent.putExtra("allowhw", homeworkLandingObjects.get(pos).getAllowhw());
                intent.putExtra("classid", homeworkLandingObjects.get(pos).getClass_id());
                intent.putExtra("section_id", homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids());
                intent.putExtra("subjectid", homeworkLandingObjects.get(pos).getSubject_id());
                intent.putExtra("hwdate", HomeworkLandingFragment.date);
                activity.startActivity(intent);
            }
        });

        tv_cancel_hw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The row is marked "N" and redrawn before the server call, so the screen changes
                // at once. The local copy is deleted on success, and an error restores the row.
                final String oldCondition = homeworkLandingObjects.get(pos).getCondition();

                homeworkLandingObjects.get(pos).setCondition("N");

                notifyDataSetChanged();

                dialog.dismiss();

                Toast.makeText(activity, activity.getResources().getString(R.string.homework_has_been_cancelled), Toast.LENGTH_SHORT).show();

                    // The request sends only the row's hwmasterid.
                    new SetRequest()
                            .get(activity)
                            .set(AppController.getService1(activity).canceHomework(homeworkLandingObjects.get(pos).getHwmasterid()))
                            .start(new OnResponse() {
                                @Override
                                public void OnSuccess(JsonObject respose)
                                {
                                    if (respose.get("type").getAsString().equals("success"))
                                    {
                                        // The local entry is removed by subject id, class id and
                                        // the row's own date, not the fragment date used when
                                        // assigning.
                                        new SyncDb().deleteSubjectsHw(activity,homeworkLandingObjects.get(pos).getSubject_id(),
                                                homeworkLandingObjects.get(pos).getDate(),homeworkLandingObjects.get(pos).getClass_id());
                                        homeworkLandingObjects.get(pos).setCondition("N");
                                        notifyDataSetChanged();

                                    } else {
                                        // Any type other than "success" shows the server's
                                        // response text; the row keeps the "N" set before the
                                        // call.
                                        Toast.makeText(activity, respose.get("response").getAsString(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void OnError(String msg, String errorCode, int status) {
                                    // On a failed request, the condition saved before the
                                    // optimistic change is put back and the row is redrawn.
                                    homeworkLandingObjects.get(pos).setCondition(oldCondition);
                                    notifyDataSetChanged();
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
            }
        });


        dialog.show();


    }



    /**
     * The dialog for a subject with no homework: create opens the edit screen, and the second
     * button marks homework as assigned for the first section on the fragment date.
     */
    private void showNotAssignedDialog(final int pos) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_attendance_condition);

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        ImageView ic_close = (ImageView) dialog.findViewById(R.id.ic_close);
        TextView tv_clear = (TextView) dialog.findViewById(R.id.tv_clear);
        final TextView tv_set = (TextView) dialog.findViewById(R.id.tv_set);

        tv_title.setText(activity.getResources().getString(R.string.homework_has_not_assigned));
        tv_set.setText(activity.getResources().getString(R.string.create_homework));
        tv_clear.setText(activity.getResources().getString(R.string.assign_homework));



        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v_close) {
                dialog.dismiss();
            }
        });

        // Same edit-screen extras as in the assigned dialog, including the row's current
        // hwmasterid.
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(activity, EditHwActivity.class);
                intent.putExtra("allowhw", homeworkLandingObjects.get(pos).getAllowhw());
                intent.putExtra("classid", homeworkLandingObjects.get(pos).getClass_id());
                intent.putExtra("hwmasterid", homeworkLandingObjects.get(pos).getHwmasterid());
                intent.putExtra("subjectid", homeworkLandingObjects.get(pos).getSubject_id());
                intent.putExtra("section_id", homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids());
                intent.putExtra("date", HomeworkLandingFragment.date);
                activity.startActivity(intent);
            }
        });

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Builds a local subject entry marked assigned for the shared fragment date.
                // It is stored once the server accepts the save, and insertOrReplaceInTx
                // overwrites any stored row with the same key.
                final SubjectResponse subjectResponse=new SubjectResponse(homeworkLandingObjects.get(pos).getSubject_id(),
                        homeworkLandingObjects.get(pos).getSubject_name(),
                        homeworkLandingObjects.get(pos).getSubject_namenep(),
                        "Y", "Y", "", "0", "0", HomeworkLandingFragment.date, "", "","0",homeworkLandingObjects.get(pos).getClass_id(),
                        homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids(),
                        "","",Calendar.getInstance().getTime()+"",true);

                Toast.makeText(activity, activity.getResources().getString(R.string.homework_has_been_assigned), Toast.LENGTH_SHORT).show();
                // The row is switched to assigned and manual right away, before the server
                // replies. The success response sets the same flags again, and an error restores
                // the previous ones.
                final String oldIsmanual = homeworkLandingObjects.get(pos).getIsmanual();
                final String oldCondition = homeworkLandingObjects.get(pos).getCondition();
                homeworkLandingObjects.get(pos).setIsmanual("y");
                homeworkLandingObjects.get(pos).setCondition("Y");
                dialog.dismiss();
                notifyDataSetChanged();

                // The save call sends the class id, the first section id, the subject id, the
                // fragment date and "y".
                new SetRequest()
                        .get(activity)
                        .pdialog("Saving...",false)
                        .set(AppController.getService1(activity).
                                saveHomeworkAssigned(homeworkLandingObjects.get(pos).getClass_id(), homeworkLandingObjects.get(pos).getSectionObjectList().get(0).getSectionids(),
                                        homeworkLandingObjects.get(pos).getSubject_id(), HomeworkLandingFragment.date,"y"))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject jsonObject) {
                                // The local row is written only on a "success" type; any other
                                // type leaves the optimistic flags in place and shows nothing.
                                if (activity!=null && jsonObject.get("type").getAsString().equals("success")) {
                                    AppController.getDaoSession().getSubjectResponseDao().insertOrReplaceInTx(subjectResponse);
                                    homeworkLandingObjects.get(pos).setIsmanual("y");
                                    homeworkLandingObjects.get(pos).setCondition("Y");
                                    // The server's response text becomes the row's hwmasterid, so
                                    // a later edit or cancel on this row uses the new id.
                                    homeworkLandingObjects.get(pos).setHwmasterid(jsonObject.get("response").getAsString());
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void OnError(String msg, String errorCode, int status) {
                                // Restores both saved flags together, so a failed save puts the
                                // row back in its earlier state.
                                if (activity!=null) {
                                    homeworkLandingObjects.get(pos).setIsmanual(oldIsmanual);
                                    homeworkLandingObjects.get(pos).setCondition(oldCondition);
                                    notifyDataSetChanged();
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        dialog.show();

    }



    @Override
    public int getItemCount() {
        // The count includes header and placeholder rows, since all row kinds live in the same
        // list.
        return homeworkLandingObjects.size();
    }

    /**
     * Fades in a row only the first time a higher position is bound. For example, binding 0, 1 and
     * 2 animates all three, but binding 1 again after scrolling back does not, because 1 is not
     * greater than 2.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Walks backward from itemPosition until it finds a "true" row whose class name is not the
     * exact string compared below. For example, with headers at 0 and 3, item 4 gives 3, item 2
     * gives 0 and item 3 gives itself.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition)
    {
        int headerPosition = 0;
        do
        {
            L.d("header--->"+homeworkLandingObjects.get(itemPosition).getChanger());
            L.d("header--->"+homeworkLandingObjects.get(itemPosition).getClass_name());

            // Header rows whose class name equals this literal are stepped over, so their items
            // attach to an earlier header.
            if (homeworkLandingObjects.get(itemPosition).getChanger().toLowerCase().equals("true") && !homeworkLandingObjects.get(itemPosition).getClass_name().equals("No Subjects Alvailable"))
            {

                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);

        // If no header is found down to position 0, the result stays 0.
        return headerPosition;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // True only when the walk stops on the row itself. Because of the fallback to 0, position
        // 0 also counts as a header when no qualifying header precedes it.
        return getHeaderPositionForItem(itemPosition) == itemPosition;
    }

    @Override
    public String headerText(int i)
    {
        // The sticky header text is the class name of the header row at that position.
        return homeworkLandingObjects.get(i).getClass_name();
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {

    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The sticky header uses the same layout as header rows in the list.
        return R.layout.row_hwheader;
    }







}
