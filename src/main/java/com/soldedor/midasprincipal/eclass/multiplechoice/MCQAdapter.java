/*
 * Binds the answer options of one multiple choice question to RecyclerView rows and grades a tap
 * on a row. Each row gets a letter label picked by position from a Nepali or Latin alphabet array,
 * the option HTML and any stored answer mark. A first tap on an unanswered row shows a tick or
 * cross through MCQView.setselected, plays a sound and reports "Y" or "N" to the owning
 * MultipleChoiceFragment through trackarray. The visible mark then stops that row from being
 * graded again.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.URLs;

import java.util.ArrayList;
import java.util.List;

public class MCQAdapter extends BaseAdapter<FITBObject.Answer> {
    /**
     * Receives the grading results and hint requests, and supplies the Activity that the option
     * web views are attached to.
     */
    MultipleChoiceFragment fragment;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Boolean isimage = false;

    /**
     * Every holder passed to onBindViewHolder is appended here, so a recycled holder is added
     * again each time it is rebound.
     */
    ArrayList<RecyclerView.ViewHolder> tempholdr = new ArrayList<>();

    public MCQAdapter(List<FITBObject.Answer> mItemList, MultipleChoiceFragment fragment) {
        super();
        this.fragment = fragment;
        // mItemList is the field inherited from BaseAdapter; the caller's list is held as given,
        // not copied.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns 0, so every row is inflated from row_mcq.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcq, parent, false);
            return new MCQView(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,final int position) {
        tempholdr.add(viewHolder);
        if (viewHolder instanceof MCQView) {
            final MCQView holder = (MCQView) viewHolder;
            // The label is read from a fixed array by position, so that array must hold at least
            // as many entries as there are options; for example, position 2 takes its third entry.
            if (QuizesActivity.isnepali)
                holder.setNumber(URLs.nepalpha[position]);
            else
                holder.setNumber(URLs.alpha[position]);

            holder.setOption(fragment.getActivity(),mItemList.get(position).getOption());
            // Restores the mark from the stored temporary answer, so a rebound row keeps its tick
            // or cross; with no stored answer the mark stays hidden.
            holder.setselected(mItemList.get(position).getTempans());
            // If any option in the whole list embeds an image, the label is hidden on every row,
            // not only on the rows with images.
            for (FITBObject.Answer o : mItemList) {
                if (o.getOption().trim().contains("<img alt=")) {
                    holder.hideno();
                }
            }
            // Grades when the finger lifts over the web view; returning false leaves the touch
            // unconsumed, so the web view still handles it.
            holder.option.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // a visible check mark ("0" == View.VISIBLE) means this option is already answered
                            if (!"0".equals(holder.getIsCorrect().trim())) {
                                // Showing the tick or cross makes the guard above fail on later
                                // taps, so the row is graded once until it is rebound.
                                holder.setselected(mItemList.get(position).getIscorrect());
                                if (mItemList.get(position).getIscorrect().toLowerCase().equals("y")) {
                                    fragment.showhint();
                                    fragment.trackarray("Y");
                                    // An option with its own audio plays that clip for either
                                    // outcome; otherwise the built-in correct or wrong sound is
                                    // used.
                                    if(mItemList.get(position).getOptionaudio()==null){
                                        Checker.correctsound(holder.rview.getContext());
                                    }else{
                                        Checker.onlinesound(holder.rview.getContext(),mItemList.get(position).getOptionaudio());
                                    }
                                } else {
                                    // A wrong pick shakes the whole row.
                                    Animation shake = AnimationUtils.loadAnimation(holder.rview.getContext(), R.anim.shake);
                                    holder.rview.startAnimation(shake);
                                    if(mItemList.get(position).getOptionaudio()==null){
                                        Checker.wrongsound(holder.rview.getContext());
                                    }else{
                                        Checker.onlinesound(holder.rview.getContext(),mItemList.get(position).getOptionaudio());
                                    }
                                    fragment.trackarray("N");
                                }
                            }

                            break;
                    }

                    return false;
                }
            });
            // Taps on the row outside the web view run the same grading as the touch listener
            // above.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"0".equals(holder.getIsCorrect().trim())) {
                        holder.setselected(mItemList.get(position).getIscorrect());
                        if (mItemList.get(position).getIscorrect().toLowerCase().equals("y")) {
                            fragment.showhint();
                            fragment.trackarray("Y");
                            if(mItemList.get(position).getOptionaudio()==null){
                                Checker.correctsound(holder.rview.getContext());
                            }else{
                                Checker.onlinesound(holder.rview.getContext(),mItemList.get(position).getOptionaudio());
                            }
                        } else {
                            Animation shake = AnimationUtils.loadAnimation(holder.rview.getContext(), R.anim.shake);
                            holder.rview.startAnimation(shake);
                            if(mItemList.get(position).getOptionaudio()==null){
                                Checker.wrongsound(holder.rview.getContext());
                            }else{
                                Checker.onlinesound(holder.rview.getContext(),mItemList.get(position).getOptionaudio());
                            }
                            fragment.trackarray("N");
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
