/*
 * Holds the views of one website-link row. ButterKnife binds its four text fields and edit icon in
 * the constructor, and the adapter fills them through the setters on each bind.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class URLView extends RecyclerView.ViewHolder{

  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.tv_date)TextView tv_date;
  @BindView(R.id.tv_description)TextView tv_description;
  @BindView(R.id.tv_url)TextView tv_url;
  @BindView(R.id.notice_edit)ImageView notice_edit;

  View rv;

  public URLView(View itemView) {
    super(itemView);
    ButterKnife.bind(this,itemView);
    rv=itemView;

  }

  public void setTitle(String str){
    this.tv_title.setText(str);
  }

  public void setDate(String str){

    this.tv_date.setText(str);
  }
  public void setDescription(String str){

    this.tv_description.setText(str);
  }
  public void seturl(String str){

    // tv_url is made visible on every call, whatever visibility the layout gives it. It stays
    // visible even when the string is empty.
    this.tv_url.setVisibility(View.VISIBLE);
    this.tv_url.setText(str);

  }


}
