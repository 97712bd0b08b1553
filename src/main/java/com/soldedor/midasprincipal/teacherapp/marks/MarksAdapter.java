/*
 * Shows one mark row per MarksObject in a RecyclerView, or a loading row, with roll number, name
 * and editable theory and practical marks. Binding fills a row from the list and attaches text
 * watchers that write edits back into that same list. Clicking a row opens MarksSliderActivity
 * with every row's roll number and student id. animateTo brings the list in line with a new one by
 * removing, adding and then moving items, each step changing mItemList and notifying the view.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.sugarrecord.MarksObject;
import com.soldedor.midasprincipal.teacherapp.marks.slider.MarksSliderActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class MarksAdapter extends BaseAdapter<MarksObject> {
    String title;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    // Holders that already carry the mark text watchers, so each holder gets them only once.
    private final Set<MarksViewholder> watched = Collections.newSetFromMap(new WeakHashMap<MarksViewholder, Boolean>());
    /**
     * Keeps the caller's list itself, so edits made through the watchers show up in that list.
     */
    public MarksAdapter(ArrayList<MarksObject> mItemList, String title) {
        this.title=title;
        this.mItemList=mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_ITEM){
            View inflatedView;
            inflatedView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_new,parent,false);
            return new MarksViewholder(inflatedView);
        }else if(viewType==VIEW_TYPE_LOADING){
            View rview = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item,parent,false);
            return new LoadingHolder(rview);
        }
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        // The loading row is picked by the item's uid; every other item gets the editable mark
        // row.
        return mItemList.get(position).getUid()=="load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if(holder1 instanceof MarksViewholder) {
            final MarksViewholder holder = (MarksViewholder) holder1;
        // Rows alternate in background colour, for example position 0 gray, 1 gray2, 2 gray.
        if(position%2==0)
            holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray));
        else
            holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray2));
        holder.setRoll(mItemList.get(position).getRollno());
        holder.setName(mItemList.get(position).getName());
        holder.setTheory(mItemList.get(position).getTheory());
        holder.setPractical(mItemList.get(position).getPractical());

        if (watched.add(holder)) {
       holder.theory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // watchers stay on recycled holders, so write to the row the holder shows now
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION)
                    return;
                // A cleared field stores "0" rather than an empty string, so the row always holds
                // a mark value.
                if (s.length() != 0)
                {
                    mItemList.get(current).setTheory(s.toString());
                }else{
                    mItemList.get(current).setTheory("0");
                }
            }
        });
        holder.practical.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the theory watcher: the current adapter position is used, and an
                // empty field becomes "0".
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION)
                    return;
                if (s.length() != 0)
                {
                    mItemList.get(current).setPractical(s.toString());
                }else{
                    mItemList.get(current).setPractical("0");
                }
            }
        });
        }



        holder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds two parallel lists over all rows in list order, so index j of roll and of
                // student_id belong to the same student.
                ArrayList<String> roll = new ArrayList<>(),student_id=new ArrayList<>();
                for (int j = 0; j < mItemList.size(); j++) {
                    roll.add(mItemList.get(j).getRollno());
                    student_id.add(mItemList.get(j).getStudentid());
                }
                Intent i = new Intent(v.getContext(), MarksSliderActivity.class);
                i.putExtra("title",title);
                i.putExtra("roll_list",roll);
                i.putExtra("student_id",student_id);
                // The section, class, subject and exam ids come from the clicked row; pos tells
                // the slider which entry of the two lists to open at.
                i.putExtra("pos",position);
                i.putExtra("sectionid",mItemList.get(position).getSectionid());
                i.putExtra("classid",mItemList.get(position).getClassid());
                i.putExtra("subjectid",mItemList.get(position).getSubjectid());
                i.putExtra("examid",mItemList.get(position).getExamid());
                v.getContext().startActivity(i);
            }
        });

        }else if(holder1 instanceof LoadingHolder){
            LoadingHolder holder = (LoadingHolder) holder1;
            holder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of failing.
        return (mItemList==null ? 0 : mItemList.size());
    }

    /**
     * Changes the backing list first and then notifies, so the view never sees a count that
     * disagrees with mItemList.
     */
    public MarksObject removeItem(int position) {
        final MarksObject model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    public void addItem(int position, MarksObject model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    public void moveItem(int fromPosition, int toPosition) {
        final MarksObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    /**
     * The order matters. For example, with current [A,B,C] and new [C,A,D], removals give [A,C],
     * additions put D at 2 to give [A,C,D], and moves shift A from 0 to 1 to give [C,A,D].
     */
    public void animateTo(List<MarksObject> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<MarksObject> newModels) {
        // Walks backwards so that removing index i does not shift the items still to be checked.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final MarksObject model = mItemList.get(i);
            // Membership uses List.contains, so it depends on MarksObject equality.
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<MarksObject> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final MarksObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                // Inserting at the item's index in the new list works because every earlier index
                // already holds an item that appears in the new list.
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<MarksObject> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final MarksObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            // Items already in place are skipped, so no move is notified for them.
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }
    @Override
    public List<MarksObject> getModifyList() {
        // Returns the live backing list, including any marks typed into rows.
        return mItemList;
    }

}
