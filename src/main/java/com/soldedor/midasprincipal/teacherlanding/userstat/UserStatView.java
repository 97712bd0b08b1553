/*
 * ViewHolder for one class's usage card: it binds its views once in the constructor, and the
 * setters write counts with localized labels and fill a percentage bar.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class UserStatView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_percent)
    TextView tv_percent;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.tv_class)
    TextView tv_class;

    @BindView(R.id.tv_active)
    TextView tv_active;

    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.tv_cmis_users)
    TextView tv_cmis_users;


    View view;
    /**
     * Set after the first animation, so a reused holder animates only once in its lifetime.
     */
    boolean isAnimated=false;


    public UserStatView(View v) {
        super(v);
        ButterKnife.bind(this, v);
        this.view = v;
    }

    public void setCmisUsers(String cmis_users) {
        tv_cmis_users.setVisibility(View.VISIBLE);
        tv_cmis_users.setText(cmis_users + " CMIS " + view.getResources().getString(R.string.users));
    }
    public void setTeacherActive(String active, String teacher_type) {
        tv_active.setVisibility(View.VISIBLE);
        tv_active.setText(active + " " + teacher_type + " " + view.getResources().getString(R.string.users));
    }
    public void setClass(String class1) {
        tv_class.setText(class1);
    }
    public void setActive(String active, String type) {
        // Only parents and students are handled, compared case-insensitively; any other type
        // leaves tv_active as it was.
        if (type.toLowerCase().equals("parents")) {
            tv_active.setText(active + " CMIS " + view.getResources().getString(R.string.users));
        } else if (type.toLowerCase().equals("students")) {
            tv_active.setText(active + " eCLASS " + view.getResources().getString(R.string.users));
        }
    }

    public void setTotal(String total) {
        tv_total.setText(total + " Total");
    }

    public void setProgress(String active, String total, int pos) {
        // Both strings must parse as numbers or NumberFormatException is thrown; e.g. 12 of 40
        // gives 30.0, and a total of 0 gives NaN or Infinity instead of throwing.
        float per = (Float.parseFloat(active)/Float.parseFloat(total)) * 100;

        progress.setMax(100);
        // The cast truncates, so 29.9 becomes 29, and NaN becomes 0.
        int amount = (int) per;
        // A zero share still draws a 1-unit sliver, but on the first call the animation below ends
        // at amount and replaces it.
        if (amount == 0) {
            progress.setProgress(1);
        } else {
            progress.setProgress(amount);
        }


        tv_percent.setText(amount + "%");
        ObjectAnimator animation = ObjectAnimator.ofInt(progress, "progress", 0, amount);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        if (!isAnimated) {
            animation.start();
            isAnimated = true;
        }
    }
}
