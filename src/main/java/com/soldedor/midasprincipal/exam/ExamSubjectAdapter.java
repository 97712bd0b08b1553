/*
 * Feeds exam subject rows into a RecyclerView, choosing per item between a subject row and a
 * loading row. An item whose uid equals "load" is drawn as an indeterminate progress row. Every
 * other item gets its time, subject name, a date line that joins examdate with a translated form
 * of examdatebs, and an alternating background.
 */
package com.soldedor.midasprincipal.exam;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ExamSubjectAdapter extends BaseAdapter<ExamSubjectObject> {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. getItemViewType
     * only returns these two values.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public ExamSubjectAdapter(List<ExamSubjectObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_exam_subject, parent, false);
            return new ExamSubjectViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the "load" literal avoids a NullPointerException when uid is null.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING :
                VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamSubjectViewHolder) {
            final ExamSubjectViewHolder vi = (ExamSubjectViewHolder) holder;

            vi.setTime(mItemList.get(position).getExamtime());
            vi.setSubject(mItemList.get(position).getSubjectname());
            // examdatebs is in year/month/day form
            String[] split = mItemList.get(position).getExamdatebs().split("/");
            // If the split has fewer than three parts or the month is not numeric, the date text
            // shows the exam date alone.
            try {
                // Example: examdatebs "2075/3/15" splits into ["2075","3","15"]. The text is then
                // examdate, a line break, and "(" + NepaliTranslator.getMonth(3) + " " +
                // translated "15" + ", " + translated "2075" + ")".
                vi.setDate(mItemList.get(position).getExamdate()+" \n ("+ NepaliTranslator.getMonth(Integer.parseInt(split[1]))+" "+ NepaliTranslator.getNumber(split[2])+", "+NepaliTranslator.getNumber(split[0])+")");
            }catch (Exception ignored){
                // String.valueOf shows "null" rather than failing when examdate is missing.
                vi.setDate(String.valueOf(mItemList.get(position).getExamdate()));
            }

            // Even positions are gray and odd positions white. The background is set on every bind
            // because holders are recycled between positions.
            vi.itemView.setBackgroundResource(position%2==0?R.color.gray:android.R.color.white);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }


}
