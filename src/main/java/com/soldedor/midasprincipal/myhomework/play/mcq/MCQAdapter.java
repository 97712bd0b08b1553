/*
 * Lists the options of one multiple-choice question in a RecyclerView, one MCQView row per
 * FITBObject.Answer. Each row gets a letter label, its option HTML and a style taken from the
 * answer's temporary state. A click or a touch release on a row flips the answer's iscorrect flag
 * between "d" and "disselect". The same tap toggles the option id in the PlayHomework.alltrack
 * record picked by the fragment's "postion" argument, then restyles the row from the new flag.
 */
package com.soldedor.midasprincipal.myhomework.play.mcq;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.util.Retrofit.URLs;

import java.util.ArrayList;
import java.util.List;

public class MCQAdapter extends BaseAdapter<FITBObject.Answer> {
  Boolean isimage=false;
  /**
   * Every holder passed to onBindViewHolder is appended here, so a recycled holder that is bound
   * again appears more than once.
   */
  ArrayList<RecyclerView.ViewHolder>tempHolders=new ArrayList<>();
  MultipleChoiceFragment fragment;
  private final  int VIEW_TYPE_ITEM=0;
  private final  int VIEW_TYPE_LOADING=1;
  public MCQAdapter(List<FITBObject.Answer> mItemList, MultipleChoiceFragment fragment) {
    this.fragment=fragment;
    this.mItemList=mItemList;
  }

  @Override
  public int getItemViewType(int position) {
    // Only one view type exists, so onCreateViewHolder never reaches its null return for this
    // adapter.
    return VIEW_TYPE_ITEM;
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_ITEM) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_mcq, parent, false);

      return new MCQView(view);}
    return null;


  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    tempHolders.add(holder);

    if (holder instanceof MCQView) {
      final MCQView holder1 = ((MCQView) holder);

      if (QuizesActivity.isnepali)
      {
        // The label is indexed by position, so the list must not have more options than the chosen
        // letter array has entries.
        holder1.setNumber(URLs.nepalpha[position]);
      }
      else {
        holder1.setNumber(URLs.alpha[position]);
      }

      holder1.setOption(fragment.getActivity(), mItemList.get(position).getOption());
        // The first style comes from getTempans, while taps later restyle the row from
        // getIscorrect.
        holder1.setselected(mItemList.get(position).getTempans());


      // Image options carry their own label, so the letter is hidden
      for (FITBObject.Answer optionTxt:mItemList)
      {
        // The loop scans the whole list, so a single image option hides the letter on every row.
        if (optionTxt.getOption().trim().contains("<img alt=")) {
          holder1.hideno();
        }
      }

      holder1.option.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            selectanswer(position);
            holder1.setselected(mItemList.get(position).getIscorrect());
          }
          // Returning false leaves the event unconsumed, so the web view still handles the touch
          // after the selection is toggled.
          return false;
        }
      });

      holder1.rview.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          selectanswer(position);
          holder1.setselected(mItemList.get(position).getIscorrect());

        }
      });
    }

}

    private void selectanswer(int position) {
          // The question's index is read from the fragment arguments under the key "postion" and
          // points into PlayHomework.alltrack.
          int index=fragment.getArguments().getInt("postion");

      // Toggle the option between selected ("d") and deselected
      if (mItemList.get(position).getIscorrect().equals("d"))
      {
        // MCQView.setselected has no case for "disselect", so this row falls back to its default
        // unselected look.
        mItemList.get(position).setIscorrect("disselect");
      }else
      {
        mItemList.get(position).setIscorrect("d");
      }
      // Flag and tracker flip together. A first tap sets "d" and adds the id, and a second tap
      // sets "disselect" and removes it.
      PlayHomework.alltrack.get(index).insertMcqanswer(mItemList.get(position).getOptionid());

    }

}
