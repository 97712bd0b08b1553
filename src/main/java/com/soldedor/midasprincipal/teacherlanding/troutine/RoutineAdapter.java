/*
 * Binds a flat list of routine rows to a RecyclerView, choosing a class header, exam row, table
 * head or empty-routine placeholder from each row's changer string. getItemViewType maps that
 * string to a code, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * Exam rows open the update screen through the owning fragment, and header rows open a scroll
 * dialog that calls back into the fragment to jump to a position. The sticky-header methods scan
 * the same list backwards so the pinned header shows the class of the rows under it.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeader;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.NoContentView;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineObject;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineviews.RoutineView;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineviews.TableHeadView;
import com.soldedor.midasprincipal.teacherlanding.troutine.updateexamroutine.UpdateExamRoutineActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.HeaderItemDecoration;
import com.soldedor.midasprincipal.util.customView.scrollto.GoToPos;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrollDialog;

import java.util.List;

public class RoutineAdapter extends BaseAdapter<RoutineObject> implements HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Codes shared by getItemViewType and onCreateViewHolder; they must stay distinct.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_TABLE_HEAD = 2;
    private final int VIEW_TYPE_NO_CONTENT = 3;
    /**
     * Owning fragment: it starts the update screen, so the result returns to it, and it performs
     * the scrolls picked in the header dialog.
     */
    NewRoutineFragment frag;

    /**
     * Stores the list and activity in fields inherited from BaseAdapter, keeping the caller's list
     * itself rather than a copy.
     */
    public RoutineAdapter(NewRoutineFragment frag, List<RoutineObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
        this.frag = frag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields the four codes below, so this null is always replaced.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_routine, parent, false);
            viewHolder = new RoutineView(v);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hwheader, parent, false);
            viewHolder = new HomeworkHeader(v2);
        } else if (viewType == VIEW_TYPE_NO_CONTENT) {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_no_content, parent, false);
            viewHolder = new NoContentView(v2);
        } else if (viewType == VIEW_TYPE_TABLE_HEAD) {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_table_head, parent, false);
            viewHolder = new TableHeadView(v2);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case; "true" marks a class header, "empty" the no-routine row,
        // "table_head" the column titles, and "false" or any other value an exam row.
        switch (mItemList.get(position).getChanger().toLowerCase()) {
            case "true":
                return VIEW_TYPE_HEADER;

            case "false":
                return VIEW_TYPE_ITEM;

            case "empty":
                return VIEW_TYPE_NO_CONTENT;

            case "table_head":
                return VIEW_TYPE_TABLE_HEAD;

            default:
                return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RoutineView) {
            final RoutineView vh = (RoutineView) holder;
            RoutineObject obj = mItemList.get(position);
            vh.setSubjectname(obj.getSubjectname());
            vh.setExam_time(obj.getExamtime());
            vh.setExamDate(obj.getExamdate());
            // The BS date may use "/" or "-" between its parts; slashes become dashes so one split
            // yields its three parts.
            String splitdata=mItemList.get(position).getExamdatebs();
            L.d("splitdata"+splitdata);
            if(mItemList.get(position).getExamdatebs().contains("/")){
                splitdata=mItemList.get(position).getExamdatebs().replace("/","-");
            }
            L.d("splitdata1"+splitdata);
            String data[]=splitdata.split("-");
            // Replaces the plain date set above with the AD date, a line break and, in brackets,
            // the month name for part 1, then parts 2 and 0 through NepaliTranslator; e.g. parts
            // a-b-c print as "(month of b c, a)".
            vh.setExamDate(mItemList.get(position).getExamdate() + " \n (" + NepaliTranslator.getMonth(Integer.parseInt(data[1])) + " " + NepaliTranslator.getNumber(data[2]) + ", " + NepaliTranslator.getNumber(data[0]) +")");
            // Tapping an exam row passes its ids, names, dates and time to
            // UpdateExamRoutineActivity; starting it from frag with request code 10 sends the
            // result to that fragment.
            vh.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    frag.startActivityForResult(new Intent(a, UpdateExamRoutineActivity.class)
                            .putExtra("subject", mItemList.get(position).getSubjectname())
                            .putExtra("subjectid", mItemList.get(position).getSubjectid())
                            .putExtra("examroutineid",mItemList.get(position).getExamroutineid())
                            .putExtra("classid",mItemList.get(position).getClassid())
                            .putExtra("subjectnep",mItemList.get(position).getSubjectname())
                            .putExtra("datead",mItemList.get(position).getExamdate())
                            .putExtra("datebs",mItemList.get(position).getExamdatebs())
                            .putExtra("examtime",mItemList.get(position).getExamtime()),10);
                }
            });
        } else if (holder instanceof HomeworkHeader) {
            HomeworkHeader vh = (HomeworkHeader) holder;
            final RoutineObject obj = mItemList.get(position);
            vh.setHeaderText(obj.getClassname());
            vh.rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog lists this header's scroll targets; picking one hands its
                    // position to frag.scrollto.
                    new ScrollDialog().setList(a, obj.getScrollto(), new GoToPos() {
                        @Override
                        public void trigger(int pos) {
                            frag.scrollto(pos);
                        }
                    });

                }
            });
        } else if (holder instanceof NoContentView) {
            NoContentView vh = (NoContentView) holder;
            RoutineObject obj = mItemList.get(position);
            // The placeholder shows the fixed no-routine text rather than anything from the row.
            vh.setNo_content(a.getResources().getString(R.string.no_routine));
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    // Walks back to the nearest real class header, or 0 if there is none.
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            // A row counts only when its changer is "true" and its class name is not "No Subjects
            // Alvailable"; e.g. for rows [header, exam, exam], asking for 2 checks 2, 1, then 0
            // and returns 0. The position must lie inside the list.
            if (mItemList.get(itemPosition).getChanger().toLowerCase().equals("true")
                    && !mItemList.get(itemPosition).getClassname().equals("No Subjects Alvailable")
                    ) {
                headerPosition = itemPosition;

                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;

    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Position 0 counts as a header here even when it is not one, since the scan falls back to
        // 0.
        int pos = getHeaderPositionForItem(itemPosition);
        return pos == itemPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Uses the same layout as the header rows, so the pinned copy looks like them.
        return R.layout.row_hwheader;
    }


    @Override
    public void bindHeaderData(View header, int headerPosition) {


    }

    @Override
    public String headerText(int pos) {
        // The pinned header's text is the class name of the row at pos.
        RoutineObject obj = mItemList.get(pos);
        return obj.getClassname();
    }


}
