/*
 * Renders CommonObject rows for parents, students and teachers, plus a "load" placeholder row, and
 * opens ChatActivity when a tapped user has the app. getItemViewType gives id "load" the loading
 * type and every other row the disabled_user_row type. onBindViewHolder fills a StudentViewHolder
 * and picks the enable flag and chat extras by the item's type. The adapter holds the caller's
 * list object, so the owner mutates it and then notifies. animateTo reconciles that list against a
 * new one in three passes: removals, then additions, then moves.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.StudentViewHolder;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.SnackBar;

import java.util.List;

public class UserAdapter extends BaseAdapter<CommonObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DISABLED = 2;
    Activity activity;

    /**
     * Keeps the caller's list reference, so later changes the caller makes are seen here after a
     * notify.
     */
    public UserAdapter(Activity activity, List<CommonObject> modelList) {
        this.mItemList = modelList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_row, parent, false);
            return new StudentViewHolder(row);
        } else if (viewType == VIEW_TYPE_DISABLED) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.disabled_user_row, parent, false);
            return new StudentViewHolder(row);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(row);
        }
        // An unknown view type yields no holder.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the "load" id marks a placeholder; every other row is bound with the
        // disabled_user_row layout.
        return "load".equals(mItemList.get(position).getId()) ? VIEW_TYPE_LOADING : VIEW_TYPE_DISABLED;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows use LoadingHolder, so they skip this branch and only get an
        // indeterminate progress bar.
        if (holder instanceof StudentViewHolder) {
            StudentViewHolder commonViewHolder = (StudentViewHolder) holder;
            commonViewHolder.setName(mItemList.get(position).getName());
            commonViewHolder.setSubName(mItemList.get(position).getRoll());
            commonViewHolder.setImage(mItemList.get(position).getImage());
            // The enable flag comes from pappuser for parents, appuser for teachers and sappuser
            // for students; any other type gets "n".
            if (mItemList.get(position).getType().equals("Parent"))
                commonViewHolder.setEnable(mItemList.get(position).getPappuser());
            else if (mItemList.get(position).getType().equals("Teacher"))
                commonViewHolder.setEnable(mItemList.get(position).getAppuser());
            else if (mItemList.get(position).getType().equals("Student"))
                commonViewHolder.setEnable(mItemList.get(position).getSappuser());
            else commonViewHolder.setEnable("n");
            commonViewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A parent is blocked only when neither appuser nor pappuser is "y"; the chat
                    // then uses the parent's mobile and user id, with channel prefix "P".
                    if (mItemList.get(position).getType().equals("Parent")) {
                        if (!mItemList.get(position).getAppuser().toLowerCase().equals("y") && !mItemList.get(position).getPappuser().toLowerCase().equals("y"))
                            SnackBar.View(activity, activity.findViewById(R.id.att_parent),
                                    "This user is not available on MiDas App.");
                        else {
                            Intent i = new Intent(view.getContext(), ChatActivity.class);
                            i.putExtra("mobile", mItemList.get(position).getPmobile());
                            i.putExtra("usercode", mItemList.get(position).getPuserid());
                            i.putExtra("title", "Parent of " + mItemList.get(position).getName() + " - " +
                                    mItemList.get(position).getClass_name() + " (" + mItemList.get(position).getSection_name() + ")");
                            i.putExtra("channel", Checker.createChannel(view.getContext(), "P", mItemList.get(position).getPuserid(), "00"));
                            view.getContext().startActivity(i);
                        }
                    } else if (mItemList.get(position).getType().equals("Teacher")) {
                        // A teacher chats by userid with channel prefix "T" when appuser is "y".
                        if (mItemList.get(position).getAppuser().toLowerCase().equals("y")) {
                            Intent i = new Intent(view.getContext(), ChatActivity.class);
                            i.putExtra("title", mItemList.get(position).getName());
                            i.putExtra("mobile", mItemList.get(position).getMobile());
                            i.putExtra("usercode", mItemList.get(position).getId());
                            i.putExtra("channel", Checker.createChannel(view.getContext(), "T", mItemList.get(position).getId(), "00"));
                            view.getContext().startActivity(i);
                        } else
                            SnackBar.View(activity, activity.findViewById(R.id.att_parent), "This user is not available on MiDas App.");
                    } else if (mItemList.get(position).getType().equals("Student")) {
                        // A student chats by suserid with channel prefix "S" when sappuser is "y".
                        if (mItemList.get(position).getSappuser().toLowerCase().equals("y")) {
                            Intent i = new Intent(view.getContext(), ChatActivity.class);
                            i.putExtra("mobile", mItemList.get(position).getMobile());
                            i.putExtra("usercode", mItemList.get(position).getSuserid());
                            i.putExtra("title", mItemList.get(position).getName() + " - Student of " +
                                    mItemList.get(position).getClass_name() + " (" + mItemList.get(position).getSection_name() + ")");
                            i.putExtra("channel", Checker.createChannel(view.getContext(), "S", mItemList.get(position).getSuserid(), "00"));
                            view.getContext().startActivity(i);
                        } else
                            SnackBar.View(activity, activity.findViewById(R.id.att_parent), "This user is not available on MiDas App.");
                    }
                }
            });

            // The holder is not recycled, so each bound row keeps its own click listener and
            // enable state.
            commonViewHolder.setIsRecyclable(false);
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mItemList == null ? 0 : mItemList.size();
    }


    @Override
    public CommonObject removeItem(int position) {
        // Each mutation sends both the specific notify and a full refresh.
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
        final CommonObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    @Override
    public void animateTo(List<CommonObject> models) {
        // Removals run first so that the later index-based inserts and moves act on a list holding
        // only retained items.
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }


    private void applyAndAnimateRemovals(List<CommonObject> newModels) {
        // Walks backwards so that removing an item never shifts an index still to be visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final CommonObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<CommonObject> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final CommonObject model = newModels.get(i);
            // Membership uses List.contains, which relies on CommonObject.equals, and each missing
            // model is inserted at its index in the new list.
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<CommonObject> newModels) {
        // Moves each model to its index in the new list; e.g. current [A,B] and new [B,A]: A moves
        // from 0 to 1, giving [B,A], and B already sits at 0.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final CommonObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

}
