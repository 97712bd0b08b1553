/*
 * Holds the views for one row of the attendance list: a class name, a progress bar and a summary
 * text. The setters turn attendance counts or percentages into the bar's max, primary progress and
 * secondary progress, plus a matching text. ButterKnife binds the fields in the constructor, and
 * rootView supplies the resources for strings and drawables.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;

public class TattendanceView extends RecyclerView.ViewHolder {
  public View rootView;
  @BindView(R.id.tv_classname)
  TextView classname;
  @BindView(R.id.pd_progress)
  ProgressBar pd;
  @BindView(R.id.tv_total)
  TextView total;

  /**
   * Records that this holder has run its progress animation, so a recycled holder shows later
   * values without animating.
   */
  boolean isAnimated=false;

  public TattendanceView(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
    rootView = itemView;
  }

  public void setClassName(String custom) {
    classname.setText(custom);
  }

  public String getClassName() {
    return classname.getText().toString();
  }

  /**
   * Sets the final progress straight away and then animates it up from 0 on the first call only.
   * For example, status 25.9 with all 30 gives max 30 and progress 25, because the float is
   * truncated.
   */
  public void setPd(float status, int all) {

    pd.setMax(all);
    pd.setProgress((int) status);

    ObjectAnimator animation = ObjectAnimator.ofInt(pd, "progress", 0, (int) status);
    animation.setDuration(1000); // 1 second
    animation.setInterpolator(new DecelerateInterpolator());
    if (!isAnimated) {
      animation.start();
      isAnimated=true;
    }
  }

  /**
   * With a positive percentage, the bar is scaled to 100 and the text reads like "80% present".
   * Otherwise, with present "0" and all "30" it shows "30 students", and with present "25" it
   * shows "25 / 30 present". Any non-numeric string makes Integer.parseInt throw.
   */
  public void setTotal(String all, String present, String percentage) {
    if (Integer.parseInt(percentage) > 0) {
      pd.setMax(100);
      pd.setProgress(Integer.parseInt(percentage));
      total.setText(percentage + "% " + rootView.getResources().getString(R.string.present).toLowerCase());
    } else {
      if (Integer.parseInt(present) < 1) {
        total.setText(all + " " + rootView.getResources().getString(R.string.students).toLowerCase());
      } else {
        total.setText(present + " / " + all + " " + rootView.getResources().getString(R.string.present).toLowerCase());
      }
    }
  }

  /**
   * Primary progress is present and secondary progress adds late. For example, percentage 80, late
   * 5 and absent 15 give max 100, progress 80, secondary 85 and the text "85% present".
   */
  public void setTotal(AttendanceResponse response) {
    pd.setProgressDrawable(rootView.getResources().getDrawable(R.drawable.attendanceprogress));
    if (Integer.parseInt(response.getPercentage()) > 0) {
      int total_progress = Integer.parseInt(response.getPercentage()) + Integer.parseInt(response.getLatepercent())
          + Integer.parseInt(response.getAbsentpercent());
      int attendance_progress = Integer.parseInt(response.getPercentage()) + Integer.parseInt(response.getLatepercent());
      pd.setMax(total_progress);
      pd.setProgress(Integer.parseInt(response.getPercentage()));
      pd.setSecondaryProgress(Integer.parseInt(response.getPercentage()) + Integer.parseInt(response.getLatepercent()));
      total.setText(attendance_progress + "% " + rootView.getResources().getString(R.string.present).toLowerCase());

    } else {
      // When present, late and absent are all zero, the bar switches to the flat drawable with max
      // 1 and no progress, and the text shows the class size.
      if (Integer.parseInt(response.getPresent()) < 1 && Integer.parseInt(response.getLate()) < 1 && Integer.parseInt(response.getAbsent()) < 1) {
        total.setText(response.getAll() + " " + rootView.getResources().getString(R.string.students).toLowerCase());
        pd.setProgressDrawable(rootView.getResources().getDrawable(R.drawable.flat_progress));
        pd.setMax(1);
        pd.setProgress(0);
        pd.setSecondaryProgress(0);

      } else {
        // Count mode: with all 30, present 20 and late 3, the bar gets max 30, progress 20 and
        // secondary 23, and the text reads "23 / 30" followed by the present string, which is not
        // lowercased here.
        int total_progress = Integer.parseInt(response.getAll());
        pd.setMax(total_progress);
        pd.setProgress(Integer.parseInt(response.getPresent()));
        pd.setSecondaryProgress(Integer.parseInt(response.getPresent()) + Integer.parseInt(response.getLate()));
        total.setText(Integer.parseInt(response.getPresent()) + Integer.parseInt(response.getLate()) + " / " + response.getAll() +
            " " + rootView.getResources().getString(R.string.present));
      }
    }
  }
}
