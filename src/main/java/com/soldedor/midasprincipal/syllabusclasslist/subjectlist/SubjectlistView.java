/*
 * Holds a subject row's widgets, bound from the row layout by ButterKnife, plus per-row state that
 * the adapter writes: the current download id and the loader dialog. setImage loads the subject
 * image with Glide, centre-cropped and circle-cropped, with a placeholder drawable shown until it
 * loads. A NullPointerException during loading is caught and ignored.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;

public class SubjectlistView extends RecyclerView.ViewHolder {

    @BindView(R.id.mname)
    TextView subject_name;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.download_btn)
    ImageView download_btn;
    @BindView(R.id.view_btn)
    ImageView view_btn;

    /**
     * downloadId starts at 0; the adapter resets it to 0 before each download and then stores the
     * id the download manager returns.
     */
    int position=0,downloadId=0;

    View rview;

    LoaderDialog loader;

    public SubjectlistView(View v) {
        super(v);

        ButterKnife.bind(this, v);
        this.rview=v;

    }

    public void setImage(String path) {

        try{

            Glide.with(rview.getContext()).load(path).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.subjectimg)).into(mimage);

        }catch (NullPointerException e){
        }

    }
}
