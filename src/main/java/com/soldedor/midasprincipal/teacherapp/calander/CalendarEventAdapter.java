/*
 * Feeds a list of calendar events into a RecyclerView, giving each ordinary event a row with a
 * date badge, title and description, and rendering placeholder rows as an indeterminate progress
 * spinner. Which date and title are shown depends on SplashActivity.sl: "np" shows the Nepali day
 * number and title, anything else the Gregorian date and English title, each falling back to the
 * other title when the text is "null". The adapter keeps the very list it was built with, so the
 * owning screen can edit that list and call the notify methods itself. animateTo reshapes the list
 * towards a new one through removals, additions and moves.
 */
package com.soldedor.midasprincipal.teacherapp.calander;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventAdapter extends BaseAdapter<TeacherCalEventObject>{
  /**
   * View-type ids that getItemViewType returns and onCreateViewHolder maps to the event row layout
   * or the loading row layout.
   */
  private final int VIEW_TYPE_ITEM = 0;
  private final int VIEW_TYPE_LOADING = 1;

  private ArrayList<TeacherCalEventObject> mItemList;
  /**
   * Holds whichever event holder was bound last; onBindViewHolder reassigns it on every event bind
   * before setting its fields.
   */
  CalanderEventViewHolder holder;

  /**
   * Stores the reference rather than a copy, so items added to or cleared from the caller's list
   * appear here once a notify call runs.
   */
  public CalendarEventAdapter(ArrayList<TeacherCalEventObject> items) {
    this.mItemList = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Choose the layout type
    if (viewType == VIEW_TYPE_ITEM) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_event_row, parent, false);
      return new CalanderEventViewHolder(view);
    } else if (viewType == VIEW_TYPE_LOADING) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
      return new LoadingHolder(view);
    }
    // Not reached while getItemViewType only yields the two ids above.
    return null;
  }

  @Override
  public int getItemViewType(int position) {
    return mItemList.get(position).getE_id() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CalanderEventViewHolder) {

     this.holder = (CalanderEventViewHolder) holder;
     // In Nepali mode the day number is passed through NepaliTranslator.getNumber, and the English
     // title is used when the Nepali title holds the literal text "null".
     if(SplashActivity.sl.equals("np")){
       this.holder.setDate(NepaliTranslator.getNumber(mItemList.get(position).getNepaliday()));
       if(mItemList.get(position).getNptitle().equals("null")){
         this.holder.setTitle(mItemList.get(position).getTitle());
       }else {
         this.holder.setTitle(mItemList.get(position).getNptitle());
       }
     }else{
       // Outside Nepali mode the Gregorian day is shown, and the Nepali title stands in when the
       // English title is the text "null".
       this.holder.setDate(mItemList.get(position).getDate());
       this.holder.setTitle(mItemList.get(position).getTitle());
       if(mItemList.get(position).getTitle().equals("null")){
         this.holder.setTitle(mItemList.get(position).getNptitle());
       }else {
         this.holder.setTitle(mItemList.get(position).getTitle());
       }
     }
      this.holder.setDesc(mItemList.get(position).getDesc());
      // Badge colour follows the event type: holiday and publicevent share the red circle, event
      // and schoolevent get their own drawables, and any other type leaves whatever background the
      // recycled view already had.
      if(mItemList.get(position).getType().equals("holiday")){
        this.holder.date.setBackground(ContextCompat.getDrawable(this.holder.date.getContext(),R.drawable.red_circle));
      }else if(mItemList.get(position).getType().equals("publicevent")){
        this.holder.date.setBackground(ContextCompat.getDrawable(this.holder.date.getContext(),R.drawable.red_circle));
      }else if(mItemList.get(position).getType().equals("event")){
        this.holder.date.setBackground(ContextCompat.getDrawable(this.holder.date.getContext(),R.drawable.nabin_circle2));
      }else if(mItemList.get(position).getType().equals("schoolevent")){
        this.holder.date.setBackground(ContextCompat.getDrawable(this.holder.date.getContext(),R.drawable.yellow_circle));
      }
    } else if (holder instanceof LoadingHolder) {
      ((LoadingHolder) holder).progressBar.setIndeterminate(true);
    }
  }

  @Override
  public ArrayList<TeacherCalEventObject> getModifyList(){
    return mItemList;
  }
  @Override
  public int getItemCount() {
    // A null list is reported as zero rows instead of failing.
    return mItemList == null ? 0 : mItemList.size();
  }

  @Override
  public TeacherCalEventObject removeItem(int position) {
    final TeacherCalEventObject model = mItemList.remove(position);
    notifyItemRemoved(position);
    notifyDataSetChanged();
    return model;
  }

  @Override
  public void addItem(int position, TeacherCalEventObject model) {
    mItemList.add(position, model);
    notifyItemInserted(position);
    notifyDataSetChanged();
  }

  @Override
  public void moveItem(int fromPosition, int toPosition) {
    // toPosition is applied to the list after the removal, e.g. moving index 0 to 2 in [A,B,C]
    // removes A to give [B,C] and then yields [B,C,A].
    final TeacherCalEventObject model = mItemList.remove(fromPosition);
    mItemList.add(toPosition, model);
    notifyItemMoved(fromPosition, toPosition);
    notifyDataSetChanged();
  }

  @Override
  public void animateTo(List<TeacherCalEventObject> models) {
    // The three passes must run in this order: removals leave only surviving items, additions then
    // insert missing items at their target index, and moves finally put the survivors in the new
    // order.
    applyAndAnimateRemovals(models);
    applyAndAnimateAdditions(models);
    applyAndAnimateMovedItems(models);
  }

  private void applyAndAnimateRemovals(List<TeacherCalEventObject> newModels) {
    // Walks from the end so that removing index i does not shift the lower indices still to be
    // visited.
    for (int i = mItemList.size() - 1; i >= 0; i--) {
      final TeacherCalEventObject model = mItemList.get(i);
      if (!newModels.contains(model)) {
        removeItem(i);
      }
    }
  }

  private void applyAndAnimateAdditions(List<TeacherCalEventObject> newModels) {
    // Inserts each missing model at its index in the new list, e.g. current [A,C] and new [A,B,C]
    // gives addItem(1, B) and then [A,B,C]; contains relies on the model's equals.
    for (int i = 0, count = newModels.size(); i < count; i++) {
      final TeacherCalEventObject model = newModels.get(i);
      if (!mItemList.contains(model)) {
        addItem(i, model);
      }
    }
  }

  private void applyAndAnimateMovedItems(List<TeacherCalEventObject> newModels) {
    // Works from the last target slot back; indexOf finds the model's current index, and only
    // items not already in place are moved.
    for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
      final TeacherCalEventObject model = newModels.get(toPosition);
      final int fromPosition = mItemList.indexOf(model);
      if (fromPosition >= 0 && fromPosition != toPosition) {
        moveItem(fromPosition, toPosition);
      }
    }
  }
}
