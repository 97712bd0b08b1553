/*
 * Holds the widgets of one subject row and fills them. The constructor binds the fields through
 * ButterKnife. setupCourse writes the title, a "completed/total" line and a truncated percentage
 * to the bar and label. setup_progress sets the bar and label directly from an integer percentage
 * string. setImage loads a URL through Glide as a circle-cropped icon with a book placeholder, and
 * dlp hides ll.
 */
package com.soldedor.midasprincipal.midaseclassuses.meusubjectlist;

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
import com.soldedor.midasprincipal.util.L;

class MEUSublistView extends RecyclerView.ViewHolder {
    /**
     * Kept so the methods can reach the row's resources for the completed label and its context
     * for Glide.
     */
    public View rView;
    @BindView(R.id.subject_icon)
    ImageView subject_icon;
    @BindView(R.id.course_title)
    TextView title;
    @BindView(R.id.course_status)
    public TextView fraction;

    @BindView(R.id.course_progress)
    public ProgressBar course_progress;
    @BindView(R.id.course_percent)
    public TextView course_percent;
    @BindView(R.id.txt_markas)
    public TextView txt_markas;
    @BindView(R.id.txt_not_completed)
    public TextView txt_not_completed;
    @BindView(R.id.txt_started)
    public TextView txt_started;
    @BindView(R.id.txt_not_started)
    public TextView txt_not_started;
    @BindView(R.id.ll)
    public LinearLayout ll;


    public MEUSublistView(View rootView) {
        super(rootView);
        rView = rootView;
        // Fills every @BindView field. This must run before any setter, because the setters would
        // otherwise hit null fields.
        ButterKnife.bind(this, rootView);
    }

    /**
     * When completed is null, the fraction and percent are cleared and the bar is set to 0, so a
     * recycled row shows nothing from before. Example: completed "3", total "4" gives 75.0, so the
     * bar shows 75 and "75%". Non-numeric input throws NumberFormatException.
     */
    public void setupCourse(String subjectname, String completed, String total) {
        L.d("aaa:::"+subjectname+"_"+completed+"_"+total);
        title.setText(subjectname);
        if (completed != null) {
            fraction.setText(completed + "/" + total + " " + rView.getResources().getString(R.string.completed1));
            // The integer cast truncates: "2" out of "3" is 66.66, shown as 66 and "66%". A null
            // total with a non-null completed makes parseFloat throw a NullPointerException.
            float percent = (Float.parseFloat(completed) / Float.parseFloat(total)) * 100;
            course_progress.setProgress((int) percent);
            course_percent.setText((int) percent + "%");
        } else {
            fraction.setText("");
            course_progress.setProgress(0);
            course_percent.setText("");
        }

    }

    /**
     * Takes a whole-number percentage such as "40". A decimal such as "40.5", or null, makes
     * Integer.parseInt throw a NumberFormatException.
     */
    public void setup_progress(String completed) {
        course_progress.setProgress(Integer.parseInt(completed));
        course_percent.setText(completed + "%");
    }

    /**
     * Glide replaces any earlier request on the same ImageView, so a recycled row does not end up
     * with a stale icon from a slower load.
     */
    public void setImage(String url) {
        Glide.with(rView.getContext()).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_open_book))
                .into(subject_icon);
    }

    /**
     * GONE removes ll from the layout, and nothing in this class makes it visible again.
     */
    public void dlp() {
        ll.setVisibility(View.GONE);
    }

}
