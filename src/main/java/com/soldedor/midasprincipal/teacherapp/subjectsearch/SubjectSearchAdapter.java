/*
 * Backs the subject-picker list, where each row shows a class name and section and a placeholder
 * row can show a loading spinner instead. Tapping a row saves the chosen subject and routes to the
 * screen named by the static SubjectSearchActivity.to. It then closes the picker through that
 * activity's static running instance. animateTo reconciles the shown list with a new one by
 * removing, inserting and moving rows in place, going through removeItem, addItem and moveItem so
 * each step notifies the RecyclerView.
 */
package com.soldedor.midasprincipal.teacherapp.subjectsearch;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.teacherapp.classSubject.fragment.ClassViewHolder;
import com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal.SearchTerminalActivity;
import com.soldedor.midasprincipal.teacherapp.homework.HomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.homework.addhomework.AddHomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.marks.MarksActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SubjectSearchAdapter extends BaseAdapter<CommonObject> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values must stay distinct.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * The adapter keeps the caller's list reference and edits it directly, so changes made through
     * the adapter show up in the list that was passed in.
     */
    public SubjectSearchAdapter(List<CommonObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two codes; getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_search_row, parent, false);
            viewHolder = new ClassViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingHolder(v);
        }
        return viewHolder;
    }

    /**
     * The returned code picks the layout in onCreateViewHolder: VIEW_TYPE_LOADING for a row whose
     * id passes the check against "load", VIEW_TYPE_ITEM for every other row.
     */
    public int getItemViewType(int position) {
        if (mItemList.get(position).getId() == "load") {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ClassViewHolder) {
            ClassViewHolder holder1 = (ClassViewHolder) holder;
            holder1.setClass(mItemList.get(position).getName());
            holder1.setSection(mItemList.get(position).getSection_name());
            // The listener reads mItemList at click time, using the position captured when this
            // row was bound.
            holder1.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Subject name and id are saved before any branch runs. They are therefore
                    // stored even for the "finish" destination, and for a destination value that
                    // matches no branch, where nothing else happens.
                    SharedPreferencesHelper.setSharedPreferences(view.getContext(), SharedValue.TeacherSubject, mItemList.get(position).getName());
                    SharedPreferencesHelper.setSharedPreferences(view.getContext(), SharedValue.TeacherSubjectId, mItemList.get(position).getId());
                    if (SubjectSearchActivity.to.equals("attendance")) {
                        view.getContext().startActivity(new Intent(view.getContext(), AttendanceActivity.class));
                        SubjectSearchActivity.signupRunningInstance.finish();
                    } else if (SubjectSearchActivity.to.equals("homework")) {
                        view.getContext().startActivity(new Intent(view.getContext(), HomeworkActivity.class));
                        SubjectSearchActivity.signupRunningInstance.finish();
                    } else if (SubjectSearchActivity.to.equals("marks")) {
                        // With no exam id saved (the lookup defaults to an empty string), the
                        // teacher is sent to pick an exam first, with from set to "marks". Once an
                        // id is saved, marks open directly.
                        if (SharedPreferencesHelper.getSharedPreferences(view.getContext(), SharedValue.TeacherExamId, "").equals("")) {
                            view.getContext().startActivity(new Intent(view.getContext(), SearchTerminalActivity.class).putExtra("from", "marks"));
                            SubjectSearchActivity.signupRunningInstance.finish();
                        } else {
                            view.getContext().startActivity(new Intent(view.getContext(), MarksActivity.class));
                            SubjectSearchActivity.signupRunningInstance.finish();
                        }
                    } else if (SubjectSearchActivity.to.equals("addhomework")) {
                        view.getContext().startActivity(new Intent(view.getContext(), AddHomeworkActivity.class));
                        SubjectSearchActivity.signupRunningInstance.finish();
                    } else if (SubjectSearchActivity.to.equals("finish")) {
                        SubjectSearchActivity.signupRunningInstance.finish();
                    }
                }
            });

        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public CommonObject removeItem(int position) {
        // Returns the removed model. A full data-set refresh follows the single-item notification,
        // as in addItem and moveItem.
        final CommonObject model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    @Override
    public void addItem(int position, CommonObject model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();

    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the rows between the two positions by one, which is
        // what notifyItemMoved reports.
        final CommonObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    @Override
    public void animateTo(List<CommonObject> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<CommonObject> newModels) {
        // Walks backwards so that removing row i does not shift the rows still to be checked.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final CommonObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<CommonObject> newModels) {
        // Any order left wrong by inserting at the new-list index is corrected by the move pass
        // that follows.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final CommonObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<CommonObject> newModels) {
        // Going from the last target down, each model found at a different index is moved to its
        // target. Models not found (index -1) are skipped.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final CommonObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }
}
