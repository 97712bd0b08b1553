/*
 * Holds the views of one answer row: the option text field and the correct checkbox, found
 * directly by id, and an image view bound through ButterKnife. Two helpers copy an Option's text
 * and flag into the field and the checkbox.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class McqAnsViewHolder extends RecyclerView.ViewHolder {

    public EditText et_mcq_option;
    public CheckBox cb_correct;
    public View rview;

    @BindView(R.id.img_mcq)
    ImageView img_mcq;

    public McqAnsViewHolder(View rowView) {
        super(rowView);
        ButterKnife.bind(this, rowView);

        et_mcq_option = (EditText) rowView.findViewById(R.id.et_mcq_option);
        cb_correct = (CheckBox) rowView.findViewById(R.id.cb_correct);
        this.rview = rowView;
    }

    public void setOption(String option) {
        et_mcq_option.setText(option);
    }
    public void setCheckBox(String isCorrect) {

        // Only the exact string Y checks the box; N or any other value leaves it unchecked, and a
        // null flag throws a NullPointerException here.
        if(isCorrect.equals("Y")){
            cb_correct.setChecked(true);
        }else{
            cb_correct.setChecked(false);
        }
    }
}
