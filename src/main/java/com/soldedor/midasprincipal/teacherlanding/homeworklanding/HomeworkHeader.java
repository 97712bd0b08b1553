/*
 * Holds one section header row of the homework list. ButterKnife fills tv_header from the item
 * view during construction, and setHeaderText writes the caption into it.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class HomeworkHeader extends RecyclerView.ViewHolder {
public View rootview;
  @BindView(R.id.tv_header)
  TextView tv_header;
  public HomeworkHeader(View itemView) {
    super(itemView);
    ButterKnife.bind(this,itemView);
    rootview = itemView;
  }

  public void setHeaderText(String text){
    tv_header.setText(text);
  }
}
