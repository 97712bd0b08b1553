/*
 * Row holder for course-style task items. It binds its child views with ButterKnife and offers
 * setters that fill the title, a completed/total line, a progress bar with its percentage and a
 * circular subject icon. setupCourse works the percentage out from two numeric strings, while
 * setup_progress takes a percentage that is already computed.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class CourseTaskView extends RecyclerView.ViewHolder {

    @BindView(R.id.subject_icon)
    ImageView subject_icon;
    @BindView(R.id.ll)
    public LinearLayout ll;

    @BindView(R.id.course_title)
    TextView title;

    @BindView(R.id.course_status)
    public TextView fraction;

    @BindView(R.id.course_progress)
    public ProgressBar course_progress;

    @BindView(R.id.course_percent)
    public TextView course_percent;

    @BindView(R.id.txt_started)
    public TextView txt_started;

    @BindView(R.id.txt_not_started)
    public TextView txt_not_started;


    @BindView(R.id.txt_markas)
    public TextView txt_markas;

    @BindView(R.id.txt_not_completed)
    public TextView txt_not_completed;


    public View rView;

    public CourseTaskView(View itemView) {
        super(itemView);
        // Kept so the setters can reach resources and a context.
        this.rView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setupCourse(String course_titled, String completed, String total) {
        title.setText(course_titled);
        // When completed is null only the title is set; the adapter then hides the bar and the
        // percentage.
        if (completed != null) {
            fraction.setText(completed + "/" + total + " " + rView.getResources().getString(R.string.completed1));
            // Example: completed "3" and total "4" give 75.0, shown as 75 and "75%". The cast
            // truncates, so 2 of 3 shows 66. Non-numeric strings throw NumberFormatException.
            float p = (Float.parseFloat(completed) / Float.parseFloat(total)) * 100;
            course_progress.setProgress((int) p);
            course_percent.setText((int) p + "%");
        }
    }

    public void setup_progress(String courseid) {
        // courseid must be a whole-number string, because it is used directly as the percentage.
        course_progress.setProgress(Integer.parseInt(courseid));
        course_percent.setText(courseid + "%");
    }

    public void setImage(String image) {
        // Glide loads the image crops it to a circle, and shows the book icon until it arrives.
        Glide.with(rView.getContext())
                .load(image)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_open_book))
                .into(subject_icon);
    }

    public void dlp() {
        // Hides the whole ll container for this row.
        ll.setVisibility(View.GONE);

    }
}
