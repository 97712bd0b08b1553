/*
 * Renders academic-year rows and, on a tap, records the chosen year and closes the screen. Each
 * row is inflated from row_location_search and held in an AyearView, whose label reads "Academic
 * Year " followed by the year text. A tap marks the host activity's result as OK and finishes it.
 * It then stores the tapped row's year text and id in preferences under billingacademicyear and
 * billingacademicyearid.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;

public class AcademicYearAdapter extends BaseAdapter<AcademicYearObject> {
    String condition;

    public AcademicYearAdapter(Activity activity, ArrayList<AcademicYearObject> mItemList,String condition) {
        this.a = activity;
        // The list is kept by reference, so the caller's in-place updates followed by
        // notifyDataSetChanged reach this adapter.
        this.mItemList = mItemList;
        this.condition = condition;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_search, parent, false);
        return new AyearView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);

        // The cast holds because onCreateViewHolder only creates AyearView holders.
        AyearView ayearView = (AyearView) holder;

        ayearView.setYear(mItemList.get(position).getAyear());
        ayearView.year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(getPref(a,"billingacademicyearid")!=null && !getPref(a,"billingacademicyearid").equals("")){

                    a.setResult(Activity.RESULT_OK);
                    a.finish();


                }else {

                    a.setResult(Activity.RESULT_OK);
                    a.finish();

                }

                // finish only requests the close, so these two writes still run in this handler;
                // position is the value captured when the row was bound.
                setPref(a,"billingacademicyear",mItemList.get(position).getAyear());
                setPref(a,"billingacademicyearid",mItemList.get(position).getAyearid());


            }
        });
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public class AyearView extends RecyclerView.ViewHolder {



        @BindView(R.id.searchName)
        TextView year;


        public AyearView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setYear(String ayear){
            year.setText("Academic Year "+ayear);
        }

    }
}
