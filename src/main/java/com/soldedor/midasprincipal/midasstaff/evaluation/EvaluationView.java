/*
 * Holds one question row: ButterKnife binds its views, and the question, date and review-link
 * texts get the regular typeface. The typeface calls cast the row's context to Activity. Setters
 * fill the row, and setRate switches between a star bar and a plain numeric value.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class EvaluationView extends RecyclerView.ViewHolder {

    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.reviewdate)
   TextView reviewdate;

    @BindView(R.id.viewreview)
    TextView viewreview;

    @BindView(R.id.et_output)
    TextView et_output;

    @BindView(R.id.rate)
    RatingBar rate;

    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    /**
     * The whole row view. The adapter attaches the slider click listener to it.
     */
    public View rview;

    public EvaluationView(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
        rview=itemView;

        question.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        reviewdate.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        viewreview.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));

    }

    public void setDate(String date){

        reviewdate.setText(date);
    }

    public void setQuestion(String qstn) {
        question.setText(qstn);
    }

    /**
     * rt is the star count, fltrate the value and count the iscountq flag. Example: ("n", 5, 3.5f)
     * shows 3.5 of 5 stars, while "y" with 3.5 hides the bar and shows "3.5".
     */
    public void setRate(int rt,Float fltrate,String count) {
        if (count.toLowerCase().equals("n")) {
            L.d("rating-->" + rt + "___" + fltrate + "___" + count);
            rate.setVisibility(View.VISIBLE);
            ll_count.setVisibility(View.GONE);
            rate.setNumStars(rt);
            rate.setRating(fltrate);
        }
        else{

            rate.setVisibility(View.GONE);
            ll_count.setVisibility(View.VISIBLE);
            et_output.setText(String.valueOf(fltrate));



        }
    }

    public void setReviewCount(String str) {
        // Shows the localized label, two spaces and the count in brackets, e.g. the label followed
        // by "  (12)".
        viewreview.setText(rview.getContext().getString(R.string.viewreview)+"  ("+str+")");
    }
}
