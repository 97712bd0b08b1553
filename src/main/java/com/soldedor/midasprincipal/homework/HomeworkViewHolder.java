/*
 * Fills one homework list row: the homework text toggles between a 5-line and a 1000-line cap on
 * tap, the subject shows a bracketed seen_by suffix, the status is a label coloured green or red
 * from a one-letter code, and there are submission date and teacher lines. setFont builds the
 * two-typeface text that the subject, date and teacher setters use, splitting it where the first
 * string ends. The constructor binds the views and keeps rview, so it must run before any setter,
 * since every setter writes to bound fields.
 */
package com.soldedor.midasprincipal.homework;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class HomeworkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.homework)
    TextView homework;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.submit_date)
    TextView submit_date;
    @BindView(R.id.teacher)
    TextView teacher;
    @BindView(R.id.download_btn)
    ImageView download_btn;
    @BindView(R.id.status)
    TextView status;

    /**
     * Row root kept for its context, which setFont and setStatus use for typefaces and colours;
     * the casts to Activity require the row to have been inflated with an Activity context.
     */
    View rview;

    public HomeworkViewHolder(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview = rview;
        homework.setTypeface(TypefaceHelper.getRegular((Activity) this.rview.getContext()));
        homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMaxLines is read only above JELLY_BEAN: a cap of exactly 5 flips to 1000 and
                // any other cap goes to 5. At or below that level every tap sets 1000, so the text
                // expands but never collapses again.
                if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN){
                    if (homework.getMaxLines()==5){
                        homework.setMaxLines(1000);
                    }else{
                        homework.setMaxLines(5);
                    }

                }else{
                    homework.setMaxLines(1000);
                }
            }
        });
    }

    /**
     * Joins both strings and styles [0, bold.length()) with the regular typeface and the rest with
     * the light one; e.g. "Teacher: " (9 chars) plus "abc" gives spans 0–9 and 9–12. Both
     * arguments must be non-null because length() is called on them.
     */
    public Spannable setFont(String bold, String light){
        Spannable spannableString = new SpannableString(bold+light);

        spannableString.setSpan(
                new CustomTypefaceSpan("sans-serif", TypefaceHelper.getRegular((Activity)rview.getContext())),
                0,
                bold.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new CustomTypefaceSpan("sans-serif", TypefaceHelper.getLight((Activity)rview.getContext())),
                bold.length(),
                bold.length()+light.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return  spannableString;
    }

    public void setHomework(String exam){
        homework.setText(Checker.NullChecker(exam));
    }

    public void setSubject(String  subject, String  seen_by){
        // seen_by is wrapped as " (x)" so it follows the regular-weight subject in the light
        // typeface.
        this.subject.setText(setFont(Checker.NullChecker(subject), " ("+Checker.NullChecker(seen_by)+")"));
    }

    public void setStatus(String status){
        // Green is set on every call as the default and only the "n" and fallback branches switch
        // to red; because holders are recycled, skipping this reset would keep a previous row's
        // red.
        this.status.setTextColor(ContextCompat.getColor(rview.getContext(), R.color.green1));
        // Matching is case-insensitive, so "E" and "e" both give Excellent; any other value falls
        // to default.
        switch (Checker.NullChecker(status).toLowerCase()){
            case "e":
                this.status.setText("Sumbitted (Excellent)");
                break;
            case "g":
                this.status.setText("Sumbitted (Good)");
                break;
            case "a":
                this.status.setText("Sumbitted (Average)");
                break;
            case "n":
                this.status.setText("Not Submitted");
                this.status.setTextColor(ContextCompat.getColor(rview.getContext(), R.color.red));
                break;
            default:
                this.status.setText("Not Sumbitted");
                this.status.setTextColor(ContextCompat.getColor(rview.getContext(), R.color.red));
        }
    }

    public void  setDate(String  date){
        if (Checker.NullChecker(date).isEmpty()){
            this.submit_date.setVisibility(View.GONE);
        } else {
            // recycled holders may have been hidden for an earlier item
            this.submit_date.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so an empty date still yields "Submission
        // Date: " with an empty light span.
        this.submit_date.setText(setFont("Submission Date: ", Checker.NullChecker(date)));
    }

    public void setTeacher(String teacher){
        this.teacher.setText(setFont("Teacher: ", Checker.NullChecker(teacher)));
    }
}
