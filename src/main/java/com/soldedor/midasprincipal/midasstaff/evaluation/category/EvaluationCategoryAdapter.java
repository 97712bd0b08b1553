/*
 * Renders each category as a row with its name, a "completed/total" question count and a progress
 * bar. Tapping a row opens the evaluation screen for that category. The adapter reads the list it
 * was given directly, so the activity's changes show after notifyDataSetChanged. A tap passes on
 * the category id and name plus several extras copied from the host activity's intent. It starts
 * the screen with request code 10 so the host can reload when it returns.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation.category;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.midasstaff.evaluation.Evaluation;

import java.util.ArrayList;
import java.util.List;

public class EvaluationCategoryAdapter extends BaseAdapter<EvaluationCategoryObject> {

    ArrayList<EvaluationCategoryObject> mlist;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    /**
     * Keeps the caller's list reference itself, not a copy; mItemList and a are fields inherited
     * from BaseAdapter.
     */
    public EvaluationCategoryAdapter(List<EvaluationCategoryObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_evaluation_cat, parent, false);

        return new EvaluationCategoryView(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EvaluationCategoryView vh = (EvaluationCategoryView) holder;
        vh.setTitle(mItemList.get(position).getCategoryname());
        // For example, completed "3" and quescount "10" give the text "3/10" and a bar filled to 3
        // out of 10.
        vh.setQuestionCount(mItemList.get(position).getCompleted()+"/"+mItemList.get(position).getQuescount());
        // Both counts must be integer strings, because Integer.parseInt throws
        // NumberFormatException on null or non-numeric text.
        vh.setProgress(Integer.parseInt(mItemList.get(position).getCompleted()),
                Integer.parseInt(mItemList.get(position).getQuescount()));

        vh.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), Evaluation.class);
                i.putExtra("catid", mItemList.get(position).getCategoryid());
                i.putExtra("cat", mItemList.get(position).getCategoryname());
                i.putExtra("staffid", a.getIntent().getStringExtra("staffid"));
                i.putExtra("staffcode", a.getIntent().getStringExtra("staffcode"));
                i.putExtra("action", a.getIntent().getStringExtra("action"));
                i.putExtra("view", a.getIntent().getStringExtra("view"));
                i.putExtra("orgid", a.getIntent().getStringExtra("orgid"));
                // The result comes back to the host's onActivityResult, which reloads on request
                // code 10.
                a.startActivityForResult(i, 10);
            }
        });

        // Non-recyclable holders are not reused for other positions, so each bound row keeps its
        // own click listener and values.
        holder.setIsRecyclable(false);
    }



    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }



}
