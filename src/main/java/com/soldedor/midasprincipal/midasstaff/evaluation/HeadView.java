/*
 * Holds a category header row: ButterKnife binds its one text view, and setHeader writes the
 * category title into it.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class HeadView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_headers)
    TextView tv_headers;

    public View rview;

    public HeadView(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);

        rview=itemView;
    }

    public void setHeader(String str){

        tv_headers.setText(str);
    }

}
