/*
 * Binds a list of ClassRoutineObject rows to a vertical timeline of cards, one card per period or
 * break. onCreateViewHolder inflates row_class_routine into a ClassRoutineView. onBindViewHolder
 * fills that holder through its setters, colours it as a break or a period, and sets the start
 * time and duration labels. Tapping a card's subject area opens UpdateClassListActivity for a
 * result with request code 10, passing the row's fields as extras. The list is held by reference,
 * so the owner changes its contents and calls notifyDataSetChanged instead of passing in a new
 * list.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classrecycler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.UpdateClassListActivity;

import java.util.List;

public class ClassRoutineAdapter  extends BaseAdapter<ClassRoutineObject> {

    /**
     * Keeps the activity, which is used both for colour lookups and to launch the update screen.
     * It also keeps the caller's list itself, so later edits to that list appear after
     * notifyDataSetChanged.
     */
    public ClassRoutineAdapter(Activity activity, List<ClassRoutineObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_routine,parent,false);
        return new ClassRoutineView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassRoutineView cview = (ClassRoutineView) holder;
        ClassRoutineObject object = mItemList.get(position);

        // The dots join the cards into a timeline. The first row hides its upper dot but keeps its
        // space (INVISIBLE), and the last row removes its lower dot (GONE). With three rows, row 0
        // shows only the lower dot, row 1 shows both, and row 2 shows only the upper.
        cview.top_dot.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        cview.bot_dot.setVisibility(position == mItemList.size()-1 ? View.GONE : View.VISIBLE);

        // isbreak "y" shows a break card and "n" shows a period, compared after lower-casing so
        // "Y" and "N" match too. A null isbreak falls to the outer else and is also shown as a
        // period.
        if (object.getIsbreak()!=null) {
            if (object.getIsbreak().toLowerCase().equals("y")) {
                // Break rows put the title where periods put the teacher's name, and
                // setTeachername hides that line when the title is null or blank.
                cview.setSubjectname("Break");
                cview.setTeachername(object.getTitle());
                cview.setTiming(object.getFromtime(), object.getTotime());

                cview.ind_content.setCardBackgroundColor(ContextCompat.getColor(a, R.color.break_color));
                cview.indicate_circle.setColorFilter(ContextCompat.getColor(a, R.color.break_color));
            } else if (object.getIsbreak().toLowerCase().equals("n")) {
                if (SplashActivity.sl.equals("np"))
                    cview.setSubjectname(object.getSubjectnamenep());
                else
                    cview.setSubjectname(object.getSubjectname());
                // First and last name are joined with a single space.
                cview.setTeachername(object.getFirstname() + " " + object.getLastname());
                cview.setTiming(object.getFromtime(), object.getTotime());

                cview.ind_content.setCardBackgroundColor(ContextCompat.getColor(a, R.color.period_color1));
                cview.indicate_circle.setColorFilter(ContextCompat.getColor(a, R.color.period_color1));
            }
        }else {
            // A null isbreak is handled exactly like "n": an ordinary period with the period
            // colour.
            if (SplashActivity.sl.equals("np"))
                cview.setSubjectname(object.getSubjectnamenep());
            else
                cview.setSubjectname(object.getSubjectname());
            cview.setTeachername(object.getFirstname() + " " + object.getLastname());
            cview.setTiming(object.getFromtime(), object.getTotime());

            cview.ind_content.setCardBackgroundColor(ContextCompat.getColor(a, R.color.period_color1));
            cview.indicate_circle.setColorFilter(ContextCompat.getColor(a, R.color.period_color1));
        }

        // Start time and duration are set for every row, whatever its kind.
        cview.setStartTime(object.getFromtime());
        // calculateDuration throws when either time does not parse as "hh:mm a". The exception is
        // printed and binding carries on, so the row is still shown and clickable.
        try {
            cview.calculateDuration(object.getFromtime(),object.getTotime());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener reads mItemList at the position captured during this bind.
        // UpdateClassListActivity's result comes back to the activity's onActivityResult with
        // request code 10.
        cview.ll_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                a.startActivityForResult(
                        new Intent(a, UpdateClassListActivity.class)
                                .putExtra("teacher",mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname())
                                .putExtra("staffid",mItemList.get(position).getTeacherid())
                                .putExtra("subject",mItemList.get(position).getSubjectname())
                                .putExtra("subjectid",mItemList.get(position).getSubjectid())
                                .putExtra("subjectnep",mItemList.get(position).getSubjectnamenep())
                                .putExtra("title",mItemList.get(position).getTitle())
                                .putExtra("classid",mItemList.get(position).getClassid())
                                .putExtra("classroutinedetailid",mItemList.get(position).getClassroutinedetailid().toString())
                                .putExtra("isbreak",mItemList.get(position).getIsbreak())
                                .putExtra("fromtime",mItemList.get(position).getFromtime())
                                .putExtra("totime",mItemList.get(position).getTotime())
                        ,10);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it follows the caller's edits.
        return mItemList.size();
    }


}
