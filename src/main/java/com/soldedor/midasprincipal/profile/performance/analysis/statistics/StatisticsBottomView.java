/*
 * Holds the views of one grid row: an icon, a title and a score. ButterKnife fills them when the
 * holder is built, and each setter writes straight into one of them.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class StatisticsBottomView extends RecyclerView.ViewHolder {

    public View rootView;
    @BindView(R.id.progress_image)
    ImageView progress_image;
    @BindView(R.id.progress_title)
    TextView progress_title;
    @BindView(R.id.progress_score)
    TextView progress_score;

    public StatisticsBottomView(View rootView) {
        super(rootView);
        // Binding has to happen here, before any setter runs; otherwise the view fields are still
        // null.
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;

    }

    public void setProgress_title(String title) {
        progress_title.setText(title);
    }

    public void setProgress_score(String score) {
        progress_score.setText(score);
    }

    public void seticon(Drawable d) {
        progress_image.setImageDrawable(d);
    }

}
