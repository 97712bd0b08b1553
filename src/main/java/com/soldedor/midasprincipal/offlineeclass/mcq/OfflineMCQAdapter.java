/*
 * Lists one question's answer options, lettered from URLs.alpha, and grades a tap on an option. A
 * correct option shows the fragment's hint, records Y and plays the option's audio or the correct
 * sound. A wrong option shakes the row, plays its audio or the wrong sound, and records N. The
 * list is the fragment's mlist, held by reference, so the fragment edits it and calls
 * notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

import android.support.annotation.NonNull;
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
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.URLs;

import java.util.List;

public class OfflineMCQAdapter extends BaseAdapter<FITBObject.Answer> {
    /**
     * The only view type; getItemViewType always returns it, so the null default in
     * onCreateViewHolder is not reached.
     */
    private final int VIEW_TYPE_ITEM = 0;
    OfflineMCQFragment fragment;

    public OfflineMCQAdapter(List<FITBObject.Answer> item_list, OfflineMCQFragment fragment) {
        this.fragment = fragment;
        this.mItemList = item_list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcq, parent, false);
                return new OfflineMCQView(view);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OfflineMCQView) {
            final OfflineMCQView holder1 = (OfflineMCQView) holder;
            // The letter index equals the position, so URLs.alpha must hold at least as many
            // entries as there are options.
            holder1.setNumber(URLs.alpha[position]);
            // True only for the final row, e.g. position 3 in a list of four options.
            boolean isLast = position == mItemList.size() - 1;
            holder1.setOption(fragment, mItemList.get(position).getOption(), isLast);
            // Restores the tempans mark, which callHint sets to y on correct options and resetAns
            // clears, so a rebound row keeps its displayed state.
            holder1.setselected(mItemList.get(position).getTempans());


            // Grading runs on ACTION_UP; returning false leaves the touch unconsumed, so other
            // handlers on the option still receive it.
            holder1.option.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // When the holder reports 0 from getIsCorrect, the tap is ignored and
                            // nothing is graded or recorded.
                            if ("0".equals(holder1.getIsCorrect().trim()))
                                break;
                            // Marks the row with the option's own correctness before sound and
                            // tracking run.
                            holder1.setselected(mItemList.get(position).getIscorrect());

                            // The comparison is case-insensitive, so y and Y both count as
                            // correct; getIscorrect must be non-null or this throws.
                            if (mItemList.get(position).getIscorrect().toLowerCase().equals("y")) {
                                fragment.showhint();
                                fragment.trackarray("Y");
                                // An option without its own audio falls back to the generic sound;
                                // otherwise its file is resolved against OfflineMCQ.offlineuri and
                                // played.
                                if (mItemList.get(position).getOptionaudio() == null) {
                                    Checker.correctsound(holder1.rview.getContext());
                                } else {
                                    Checker.offlinesound(holder1.rview.getContext(), Checker.filterUrl(fragment.getActivity(), mItemList.get(position).getOptionaudio(), OfflineMCQ.offlineuri));
                                }
                            } else {
                                // The shake animation gives visual feedback for a wrong choice
                                // alongside the sound.
                                Animation shake = AnimationUtils.loadAnimation(holder1.rview.getContext(), R.anim.shake);
                                holder1.rview.startAnimation(shake);
                                if (mItemList.get(position).getOptionaudio() == null) {
                                    Checker.wrongsound(holder1.rview.getContext());
                                } else {
                                    Checker.offlinesound(holder1.rview.getContext(), Checker.filterUrl(fragment.getActivity(), mItemList.get(position).getOptionaudio(), OfflineMCQ.offlineuri));
                                }
                                fragment.trackarray("N");
                            }
                            break;
                    }
                    return false;
                }
            });
            // Same grading as the touch handler, run for a click on the row view. position is
            // captured at bind time, and each graded tap adds one entry to the track.
            holder1.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(holder1.getIsCorrect().trim()))
                        return;
                    holder1.setselected(mItemList.get(position).getIscorrect());

                    if (mItemList.get(position).getIscorrect().toLowerCase().equals("y")) {
                        fragment.showhint();
                        fragment.trackarray("Y");
                        if (mItemList.get(position).getOptionaudio() == null) {
                            Checker.correctsound(holder1.rview.getContext());
                        } else {
                            Checker.offlinesound(holder1.rview.getContext(), Checker.filterUrl(fragment.getActivity(), mItemList.get(position).getOptionaudio(), OfflineMCQ.offlineuri));
                        }
                    } else {
                        Animation shake = AnimationUtils.loadAnimation(holder1.rview.getContext(), R.anim.shake);
                        holder1.rview.startAnimation(shake);
                        if (mItemList.get(position).getOptionaudio() == null) {
                            Checker.wrongsound(holder1.rview.getContext());
                        } else {
                            Checker.offlinesound(holder1.rview.getContext(), Checker.filterUrl(fragment.getActivity(), mItemList.get(position).getOptionaudio(), OfflineMCQ.offlineuri));
                        }
                        fragment.trackarray("N");
                    }

                }
            });
        }
    }

}
