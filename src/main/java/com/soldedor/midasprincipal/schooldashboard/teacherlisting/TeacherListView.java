/*
 * Holds the views of one teacher row, binds them with ButterKnife from the row root, and loads the
 * profile picture for the adapter.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class TeacherListView extends RecyclerView.ViewHolder {

    /**
     * The row root, which the adapter uses for the alternating background and the click listener.
     */
    public View rView;
    @BindView(R.id.latetime)
    TextView latetime;
    @BindView(R.id.pd_progress)
    ProgressBar pd_progress;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.teacher_icon)
    ImageView teacher_icon;
    @BindView(R.id.teacher_name)
    TextView teacher_name;
    @BindView(R.id.teacher_post)
    TextView teacher_post;



    public TeacherListView(View rView) {
        super(rView);
        this.rView = rView;
        // Fills the annotated fields from rView; they stay null until this call returns.
        ButterKnife.bind(this,rView);
    }

    /**
     * Glide loads the URL with circle-crop options into teacher_icon, using the row view's
     * context.
     */
    public void setImage(String url){
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        Glide
                .with(rView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(teacher_icon);
    }
}
