/*
 * Backs a RecyclerView that shows a flat list of HomeworkLandingObject rows, where each row's
 * changer string picks its view: a class header, a subject row with a pass chart, or a no-content
 * message. Tapping a subject row opens SectionActivity when the subject has more than one section,
 * and otherwise opens SingleMarksActivity directly. Tapping a header opens a ScrollDialog, and the
 * value the dialog returns is forwarded to the fragment's scrollto. That forwarding happens only
 * when the four-argument constructor supplied the fragment. For HeaderItemDecoration's sticky
 * header, getHeaderPositionForItem walks backward through the list to the nearest class header.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.marks.singles.SingleMarksActivity;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeader;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.NoContentView;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.HeaderItemDecoration;
import com.soldedor.midasprincipal.util.customView.scrollto.GoToPos;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrollDialog;

import java.util.List;

public class MarksheetAdapter extends BaseAdapter<HomeworkLandingObject> implements HeaderItemDecoration.StickyHeaderInterface {
    Activity activity;
    NewMarkSheetFragment frag;
    /**
     * Passed to SingleMarksActivity as the "pos" extra. It stays 0 when the two-argument
     * constructor is used.
     */
    int pos;

    /**
     * getItemViewType returns these values and onCreateViewHolder matches on them, so the two
     * methods must stay in step.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_NO_CONTENT = 3;

    public MarksheetAdapter(final NewMarkSheetFragment frag, List<HomeworkLandingObject> list, Activity activity, int pos) {
        this.mItemList = list;
        this.activity = activity;
        this.frag = frag;
        this.pos = pos;
    }

    /**
     * Leaves frag null, so tapping a header shows the dialog but scrolls nothing.
     */
    public MarksheetAdapter(List<HomeworkLandingObject> mItemList, Activity activity) {

        this.mItemList = mItemList;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_grid_progress, parent, false);
            MarksheetView marksheetRecyclerView = new MarksheetView(view);
            return marksheetRecyclerView;
        }
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hwheader, parent, false);
            HomeworkHeader itemViewRecyclerView = new HomeworkHeader(view);
            return itemViewRecyclerView;
        }
        if (viewType == VIEW_TYPE_NO_CONTENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_no_content, parent, false);
            NoContentView noContentView = new NoContentView(view);
            return noContentView;
        }
        // getItemViewType returns only the three handled types, so this is not reached for rows
        // from this list.
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // "true" marks a class header row, "false" a subject row
        switch (mItemList.get(position).getChanger().toLowerCase()) {
            case "true":
                return VIEW_TYPE_HEADER;
            case "false":
                return VIEW_TYPE_ITEM;
            case "empty":
                return VIEW_TYPE_NO_CONTENT;
            // Any other changer value is shown as a subject row.
            default:
                return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerviewHolder, final int position) {

        if (recyclerviewHolder instanceof MarksheetView) {
            MarksheetView marksheetRecyclerView = (MarksheetView) recyclerviewHolder;

            final HomeworkLandingObject homeworkLandingObject = mItemList.get(position);
            marksheetRecyclerView.setSubjectName(homeworkLandingObject.getSubject_name());
            // total_student and passed must be numeric strings, otherwise parsing throws. For
            // example, total "30" and passed "24" give the text "24/30" and a chart with a maximum
            // of 30 and a value of 24.
            int totalStudent = Integer.parseInt(homeworkLandingObject.getTotal_student());

            marksheetRecyclerView.setProgressText(String.valueOf(totalStudent), homeworkLandingObject.getPassed());

            marksheetRecyclerView.setFitchart(totalStudent, Float.parseFloat(homeworkLandingObject.getPassed()));
            marksheetRecyclerView.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With several sections the user picks one on the next screen. Otherwise the
                    // first section is used directly, so this branch needs at least one section.
                    if (homeworkLandingObject.getSectionObjectList().size() > 1) {
                        Intent i = new Intent(activity, SectionActivity.class);
                        // The two arrays run in parallel: index k holds the name and the id of the
                        // same section.
                        String sections[] = new String[homeworkLandingObject.getSectionObjectList().size()];
                        String section_id[] = new String[homeworkLandingObject.getSectionObjectList().size()];

                        for (int k = 0; k < homeworkLandingObject.getSectionObjectList().size(); k++) {
                            sections[k] = homeworkLandingObject.getSectionObjectList().get(k).getSection();
                            section_id[k] = homeworkLandingObject.getSectionObjectList().get(k).getSectionids();

                        }
                        i.putExtra("type", "marksheet");
                        i.putExtra("section", sections);
                        i.putExtra("section_id", section_id);
                        i.putExtra("classid", homeworkLandingObject.getClass_id());
                        i.putExtra("subjectid", homeworkLandingObject.getSubject_id());
                        i.putExtra("title", homeworkLandingObject.getClass_name() + " (" + homeworkLandingObject.getSubject_name() + ")");

                        activity.startActivity(i);
                    } else {

                        Intent i = new Intent(activity, SingleMarksActivity.class);
                        i.putExtra("classid", homeworkLandingObject.getClass_id());
                        i.putExtra("subjectid", homeworkLandingObject.getSubject_id());
                        i.putExtra("section_id", homeworkLandingObject.getSectionObjectList().get(0).getSectionids());
                        i.putExtra("title", homeworkLandingObject.getClass_name() + " (" + homeworkLandingObject.getSubject_name() + ")");
                        i.putExtra("pos", pos);
                        activity.startActivity(i);
                    }
                }
            });
        } else if (recyclerviewHolder instanceof HomeworkHeader) {
            HomeworkHeader homeworkRecyclerHeader = (HomeworkHeader) recyclerviewHolder;
            homeworkRecyclerHeader.setHeaderText(mItemList.get(position).getClass_name());
            homeworkRecyclerHeader.rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Offers the row's scrollto list. The picked value goes to the fragment, and
                    // the null check covers the adapter built without a fragment.
                    new ScrollDialog().setList(activity, mItemList.get(position).getScrollto(), new GoToPos() {
                        @Override
                        public void trigger(int val) {
                            if (frag != null) {
                                frag.scrollto(val);
                            }
                        }
                    });
                }
            });

        } else if (recyclerviewHolder instanceof NoContentView) {


            NoContentView innerViewHolder = (NoContentView) recyclerviewHolder;
            // The row's class_name is shown as the no-content message.
            innerViewHolder.setNo_content(mItemList.get(position).getClass_name());
        }

    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Starts at 0, so an item with no qualifying header above it maps to position 0.
        int headerPosition = 0;
        do {
            // Logs each row inspected during the backward walk.
            L.d("header--->" + mItemList.get(itemPosition).getChanger());
            L.d("header--->" + mItemList.get(itemPosition).getClass_name());
            // Header rows named "No Subjects Alvailable" are passed over, so they are never
            // pinned. For example, in [header0, subject1, subject2, header3, subject4], item 4
            // maps to 3 and item 2 maps to 0.
            if (mItemList.get(itemPosition).getChanger().toLowerCase().equals("true")) {
                if (!mItemList.get(itemPosition).getClass_name().equals("No Subjects Alvailable")) {

                    headerPosition = itemPosition;
                    break;
                }
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The pinned header uses the same layout as in-list header rows.
        return R.layout.row_hwheader;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
    }

    @Override
    public boolean isHeader(int itemPosition) {

        // An item counts as a header when it is its own header position. Because the walk falls
        // back to 0, position 0 always counts, even when it is a subject row.
        return this.getHeaderPositionForItem(itemPosition) == itemPosition;
    }

    @Override
    public String headerText(int pos) {

        return mItemList.get(pos).getClass_name();
    }
}
