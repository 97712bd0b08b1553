package com.soldedor.midasprincipal.evaluation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

/**
 * Holder for one subject row: name, circular image and a completed/total label.
 */
public class EvaluationView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_subjectname)
    public TextView tv_subjectname;
    View view;
    @BindView(R.id.img_subject)
    public ImageView img_subject;
    @BindView(R.id.tv_completed_total)
    public TextView tv_completed_total;

    public EvaluationView(View itemView) {
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setTexts(String subjectName) {
        // Names over 10 characters, e.g. 11, switch to the smaller device-default text style.
        if (subjectName.length() > 10) {
            tv_subjectname.setTextAppearance(view.getContext(),android.R.style.TextAppearance_DeviceDefault_Small);
        }
        tv_subjectname.setText(subjectName);

    }

    public void setImage(String url) {
        // Center-cropped and then circle-cropped; midascircle shows until the image loads.
        RequestOptions requestOptions = RequestOptions.centerCropTransform().circleCrop().placeholder
                    (R.drawable.midascircle);
        Glide.with(view.getContext()).load(url).apply
                    (requestOptions).into(img_subject);

    }
}
