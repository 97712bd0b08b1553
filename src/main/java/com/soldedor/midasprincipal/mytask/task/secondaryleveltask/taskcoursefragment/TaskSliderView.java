/*
 * Row holder for the activity list: binds its two text views and tick icon on construction, fills
 * in the activity text and name, and can show the tick.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class TaskSliderView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_activity) TextView tv_activity;
    @BindView(R.id.tv_activity_name) TextView tv_activity_name;

    @BindView(R.id.image_tick) ImageView image_tick;

    public TaskSliderView(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * position is not used; only content and name reach the views.
     */
    public void setText(String content,int position,String name) {
        tv_activity.setText(content);
        tv_activity_name.setText(name);
    }

    /**
     * Only shows the tick; nothing in this class hides it again.
     */
    public void setDone(){
        image_tick.setVisibility(View.VISIBLE);
    }
}
