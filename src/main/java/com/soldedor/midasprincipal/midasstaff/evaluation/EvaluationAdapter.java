/*
 * Renders the mixed header and question list built by Evaluation, choosing one of two row layouts
 * from each item's uid. Question rows show Nepali or English text depending on SplashActivity.sl,
 * plus the rating or count, the date and the review total. Each question row gets two click
 * handlers: one opens SchoolEvaluationSlider for a result with code 10, the other opens
 * PastEvaluation. The item list and mnhlist are the activity's own objects, so its changes appear
 * here after notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.midasstaff.pastevaluation.PastEvaluation;
import com.soldedor.midasprincipal.midasstaff.review.slider.SchoolEvaluationSlider;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends BaseAdapter<EvaluationObject> {

    /**
     * Rebuilt as a fresh copy of mnhlist on each row click. This gives the ArrayList that
     * putParcelableArrayListExtra requires.
     */
    ArrayList<EvaluationObject> mlist;
    List<EvaluationObject> mnhlist;

    private final int VIEW_TYPE_ITEM=0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_HEAD = 2;


    public EvaluationAdapter(List<EvaluationObject> mItemList, List<EvaluationObject> mnhlist, Activity activity) {
        this.mItemList = mItemList;
        this.mnhlist= mnhlist;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than head, including the loading value, uses the question row layout.
        if (viewType!=VIEW_TYPE_HEAD){
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_evaluation, parent, false);
            return new EvaluationView(view);
        }
        else{
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_evaluation_header, parent, false);
            return new HeadView(view);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Evaluation sets uid to "head" only on rows it inserts, and every question gets "item".
        if (mItemList.get(position).getUid().equals("head"))
            return VIEW_TYPE_HEAD;
        else
            return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof EvaluationView){

            final EvaluationView rview = ((EvaluationView) holder);

            // The language code is trimmed and lowercased first, so " NP " also selects the Nepali
            // text.
            if (SplashActivity.sl.trim().toLowerCase().equals("np"))
            rview.setQuestion(mItemList.get(position).getNepquestion());
            else
                rview.setQuestion(mItemList.get(position).getEngquestion());
            rview.setRate(mItemList.get(position).getMaxoutput(),mItemList.get(position).getRating(),mItemList.get(position).getIscountq());
            rview.setDate(mItemList.get(position).getRatingdate());
            rview.setReviewCount(mItemList.get(position).getTotalratings());

            rview.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The slider opens only when the launching intent's "action" extra equals
                    // "true", ignoring case and surrounding spaces. Otherwise tapping a question
                    // does nothing.
                    if (activity.getIntent().getStringExtra("action").toLowerCase().trim().equals("true")) {
                        mlist=new ArrayList<>();

                        mlist.addAll(mnhlist);

                        Intent mintent= new Intent(v.getContext(), SchoolEvaluationSlider.class);
                        mintent.putExtra("staffid",Evaluation.staffid);
                        // The position extra is getPos(), the item's index in the header-free
                        // list, not the adapter position. That index matches evaluationlist.
                        mintent.putParcelableArrayListExtra("evaluationlist", mlist);
                        mintent.putExtra("evaluationid",mItemList.get(position).getScevaluationid());
                        mintent.putExtra("maxstar",mItemList.get(position).getMaxoutput());
                        mintent.putExtra("orgid",activity.getIntent().getStringExtra("orgid"));
                        mintent.putExtra("position",mItemList.get(position).getPos());
                        // Started through the activity with code 10, so
                        // Evaluation.onActivityResult reloads after a successful rating.
                        activity.startActivityForResult(mintent,10);
                        }
                }
            });

            rview.viewreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent mintent= new Intent(v.getContext(), PastEvaluation.class);
                    mintent.putExtra("evaluationid",mItemList.get(position).getScevaluationid());
                    mintent.putExtra("maxstar",mItemList.get(position).getMaxoutput());
                    mintent.putExtra("staffid",Evaluation.staffid);
                    mintent.putExtra("orgid",activity.getIntent().getStringExtra("orgid"));
                    v.getContext().startActivity(mintent);
                }
            });

            // Keeps this holder out of the recycled pool, so its click listeners are never reused
            // for another position.
            rview.setIsRecyclable(false);
        }

        else if (holder instanceof HeadView){

            HeadView rhead = ((HeadView)holder);
            rhead.setHeader(mItemList.get(position).getCategorytitle());

            // Header holders are kept out of reuse as well.
            rhead.setIsRecyclable(false);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
