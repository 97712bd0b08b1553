/*
 * Lists categories as rows and turns a tap into the next step of the evaluation flow. Each bound
 * row shows either the getCategorynamenep or the getCategoryname text, depending on
 * SplashActivity.sl, with alternating backgrounds. A tap builds an Intent for
 * TeacherEvaluationActivity carrying the chosen name, the category id, and the orgid and teacherid
 * passed to the hosting activity. It then either starts that screen or hands the Intent back as
 * the host's result.
 */
package com.soldedor.midasprincipal.evaluation.monthselection;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.CategoryObject;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.TeacherEvaluationActivity;

import java.util.List;

public class MonthSelectionAdapter extends BaseAdapter<CategoryObject> {

    /**
     * Keeps the given list instance, so the activity's later changes to it show up after
     * notifyDataSetChanged.
     */
    public MonthSelectionAdapter(Activity a , List<CategoryObject> mList){
this.a=a;
this.mItemList=mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
       View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_month,parent,false);
       return new MonthSelectView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nholder, final int position) {
        final MonthSelectView holder= (MonthSelectView) nholder;
// Odd positions get gray and even ones white: position 0 is white, 1 gray, 2 white.
holder.rview.setBackgroundResource(position%2!=0?R.color.gray:R.color.white);

        if(SplashActivity.sl.equals("np")){
            holder.tv_name.setText(mItemList.get(position).getCategorynamenep());
        } else {
            holder.tv_name.setText(mItemList.get(position).getCategoryname());
        }

        holder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i= new Intent(a,TeacherEvaluationActivity.class);
                if(SplashActivity.sl.equals("np")){
                    i.putExtra("selected_month",mItemList.get(position).getCategorynamenep());
                } else {
                    i.putExtra("selected_month",mItemList.get(position).getCategoryname());
                }
                i.putExtra("orgid",a.getIntent().getStringExtra("orgid"));
                i.putExtra("teacherid",a.getIntent().getStringExtra("teacherid"));
                i.putExtra("categoryid",mItemList.get(position).getCategoryid());
                // Without a "from" extra on the host's Intent the next screen is opened; with one,
                // the host finishes and returns the Intent with RESULT_OK to its caller.
                if(a.getIntent().getStringExtra("from")==null) {
                    a.startActivity(i);
                }
                else {
                    a.setResult(Activity.RESULT_OK,i);
                    a.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
