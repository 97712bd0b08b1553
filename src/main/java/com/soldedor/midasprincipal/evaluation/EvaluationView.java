/*
 * Holds one subject row: a name label whose style depends on name length, and a circular subject
 * image loaded with Glide.
 */
package com.soldedor.midasprincipal.evaluation;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class EvaluationView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_subjectname)
    public TextView tv_subjectname;
    /**
     * The row's root view, used for its context.
     */
    View view;
    @BindView(R.id.img_subject)
    public ImageView img_subject;
    @BindView(R.id.tv_completed_total)
    public TextView tv_completed_total;
    /**
     * Captured from the freshly inflated label so that a recycled row that got the small
     * appearance can be restored.
     */
    private final float defaultTextSize;
    private final ColorStateList defaultTextColors;
    private final Typeface defaultTypeface;

    public EvaluationView(View itemView) {
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
        defaultTextSize = tv_subjectname.getTextSize();
        defaultTextColors = tv_subjectname.getTextColors();
        defaultTypeface = tv_subjectname.getTypeface();
    }

    public void setTexts(String subjectName) {
        // Names over ten characters use the device default small text appearance, e.g.
        // "Mathematics" (11 characters), while "Science" (7) gets the saved size, colours and
        // typeface back.
        if (subjectName.length() > 10) {
            tv_subjectname.setTextAppearance(view.getContext(),android.R.style.TextAppearance_DeviceDefault_Small);
        } else {
            tv_subjectname.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            tv_subjectname.setTextColor(defaultTextColors);
            tv_subjectname.setTypeface(defaultTypeface);
        }
        tv_subjectname.setText(subjectName);

    }

    public void setImage(String url) {
        // Centre crop followed by circle crop gives a round image; midascircle shows while the
        // image loads.
        RequestOptions requestOptions = RequestOptions.centerCropTransform().circleCrop().placeholder
                    (R.drawable.midascircle);
        Glide.with(view.getContext()).load(url).apply
                    (requestOptions).into(img_subject);

    }
}
