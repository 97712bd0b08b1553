/*
 * Renders HomeworkDetailFragment's flattened rows, using the fragment's list object itself. Each
 * row's changer string chooses its type: "true" for a class header, "false" for a subject chart,
 * "empty" for a no-content message. Tapping a subject opens SectionActivity when the class has
 * several sections, otherwise SingleHomeworkActivity, and either way sends the fragment's static
 * date as hwdate. As the sticky-header source, it finds the header for a row by walking back
 * through the list.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.SingleHomeworkActivity;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeader;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.NoContentView;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.HeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeworkdetailAdapter extends BaseAdapter<HomeworkLandingObject> implements HeaderItemDecoration.StickyHeaderInterface {
    Activity activity;

    /**
     * These values line up with the fragment's span lookup: 0 takes one column, while 1 and 3 take
     * the full width.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_NO_CONTENT = 3;

    /**
     * This initial list is replaced by the one passed to the constructor.
     */
    List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();
    /**
     * The highest position animated so far. -1 means none yet.
     */
    private int lastPosition = -1;

    public HomeworkdetailAdapter(List<HomeworkLandingObject> homeworkLandingObjects, Activity activity) {
        super();
        this.homeworkLandingObjects = homeworkLandingObjects;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View rview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_grid_progress, parent, false);
            return new HwProgressView(rview);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View rview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hwheader, parent, false);
            return new HomeworkHeader(rview);
        } else if (viewType == VIEW_TYPE_NO_CONTENT) {
            View rview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_no_content, parent, false);
            return new NoContentView(rview);
        }
        // Not reached for this adapter's own rows, because getItemViewType returns only the three
        // types above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "TRUE" is also a header, and any value that isn't listed is
        // drawn as a subject item.
        switch (homeworkLandingObjects.get(position).getChanger().toLowerCase()) {
            case "true":
                return VIEW_TYPE_HEADER;
            case "false":
                return VIEW_TYPE_ITEM;
            case "empty":
                return VIEW_TYPE_NO_CONTENT;
        }

        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HwProgressView) {
            final HwProgressView view = (HwProgressView) holder;
            final HomeworkLandingObject homeworkLandingObject = homeworkLandingObjects.get(position);
            view.setSubjectName(homeworkLandingObject.getSubject_name());
            // Both values are strings parsed as floats, so they must be numeric. For example, a
            // total of "30" and submitted "12" chart 12 of 30.
            view.setupFitChart(Float.valueOf(homeworkLandingObject.getTotal_student()), Float.valueOf(homeworkLandingObject.getSubmitted()));
            // Each position fades in only the first time it appears while scrolling down.
            setAnimation(view.itemView, position);

            view.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With more than one section the user picks a section first. With exactly one,
                    // that section's id goes straight to SingleHomeworkActivity. An empty section
                    // list opens it with an empty section id.
                    if (homeworkLandingObject.getSectionObjectList().size() > 1) {
                        Intent intent = new Intent(activity, SectionActivity.class);

                        // The two arrays are parallel: index i pairs a section's name with its id.
                        String[] stringArray = new String[homeworkLandingObject.getSectionObjectList().size()];
                        String[] string_section_id_array = new String[homeworkLandingObject.getSectionObjectList().size()];
                        for (int i = 0; i < homeworkLandingObject.getSectionObjectList().size(); i++) {
                            stringArray[i] = homeworkLandingObject.getSectionObjectList().get(i).getSection();
                            string_section_id_array[i] = homeworkLandingObject.getSectionObjectList().get(i).getSectionids();
                        }

                        intent.putExtra("type", "homeworkdetail");
                        // hwmasterid is sent only on this multi-section path.
                        intent.putExtra("hwmasterid", homeworkLandingObject.getHwmasterid());
                        intent.putExtra("section", stringArray);
                        intent.putExtra("section_id", string_section_id_array);
                        intent.putExtra("classid", homeworkLandingObject.getClass_id());
                        intent.putExtra("subjectid", homeworkLandingObject.getSubject_id());
                        // The date is read when the row is tapped, so it reflects whatever day the
                        // fragment shows at that moment.
                        intent.putExtra("hwdate", HomeworkDetailFragment.date);
                        activity.startActivity(intent);
                    } else {

                        Intent intent = new Intent(activity, SingleHomeworkActivity.class);
                        String classid = homeworkLandingObject.getClass_id();
                        L.d("class id-->" + classid);
                        String sectionid = homeworkLandingObject.getSectionObjectList().size() > 0
                                ? homeworkLandingObject.getSectionObjectList().get(0).getSectionids() : "";
                        String subjectid = homeworkLandingObject.getSubject_id();

                        intent.putExtra("classid", classid);
                        intent.putExtra("section_id", sectionid);
                        intent.putExtra("subjectid", subjectid);
                        intent.putExtra("hwdate", HomeworkDetailFragment.date);
                        activity.startActivity(intent);

                    }
                }
            });

        } else if (holder instanceof HomeworkHeader) {
            final HomeworkHeader view = (HomeworkHeader) holder;
            HomeworkLandingObject header = homeworkLandingObjects.get(position);
            // A header row shows its class name.
            view.setHeaderText(header.getClass_name());
        } else if (holder instanceof NoContentView) {
            final NoContentView view = (NoContentView) holder;
            HomeworkLandingObject no_content = homeworkLandingObjects.get(position);
            // For a no-content row, the class name field holds the message, such as "No Subjects
            // Available".
            view.setNo_content(no_content.getClass_name());

        }
    }

    @Override
    public int getItemCount() {
        return homeworkLandingObjects.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // For example, scrolling down through rows 0 to 5 animates each one once; scrolling back
        // up to row 3 does not, since 3 is not above 5.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // walk back to the nearest header row
        do {
            L.d("header--->" + homeworkLandingObjects.get(itemPosition).getChanger());
            L.d("header--->" + homeworkLandingObjects.get(itemPosition).getClass_name());

            if (homeworkLandingObjects.get(itemPosition).getChanger().toLowerCase().equals("true")) {
                if (!homeworkLandingObjects.get(itemPosition).getClass_name().equals("No Subjects Alvailable")) {
                    return itemPosition;
                }
            }

            itemPosition = itemPosition - 1;
        } while (itemPosition >= 0);

        // Returns 0 when no header exists at or above the starting row.
        return 0;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Sticky headers use the same layout as the header rows in the list.
        return R.layout.row_hwheader;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // True for a row whose nearest header at or above is the row itself, which for "true" rows
        // is always the case.
        return getHeaderPositionForItem(itemPosition) == itemPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
    }

    @Override
    public String headerText(int itemPosition) {

        // Returns the class name stored at the given row, which for a header row is its class.
        return homeworkLandingObjects.get(itemPosition).getClass_name();
    }
}
