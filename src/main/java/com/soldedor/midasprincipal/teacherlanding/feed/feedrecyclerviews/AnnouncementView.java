/*
 * Holds the views of one announcement row in the school feed list. ButterKnife fills the five
 * annotated fields from the inflated row in the constructor, and the setters then write a feed
 * item's title, date, message and image into them. The adapter calls these setters on each bind
 * and attaches its own click listener to notice_edit directly.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class AnnouncementView extends RecyclerView.ViewHolder{

  @BindView(R.id.img_notice) ImageView img_notice;
  @BindView(R.id.notice_title) TextView notice_title;
  @BindView(R.id.notice_date) TextView notice_date;
  @BindView(R.id.notice_message) TextView notice_message;
  @BindView(R.id.notice_edit) ImageView notice_edit;

  /**
   * The row's root view, kept so setNoticeImage can get a Context for Glide.
   */
  View rview;

  public AnnouncementView(View itemView) {
    super(itemView);
    // Binding must happen before any setter runs, because the annotated fields stay null until it
    // does.
    ButterKnife.bind(this,itemView);
    rview=itemView;


  }

  public void setNoticeTitle(String str){
    this.notice_title.setText(str);
  }

  public void setNotice_date(String notice_date) {
    this.notice_date.setText(notice_date);
  }

  public void setNotice_message(String notice_message) {
    this.notice_message.setText(notice_message);
  }

  /**
   * Expects a non-null string. An empty one hides the image and skips the Glide load, and a
   * non-empty one makes the image visible again.
   */
  public void setNoticeImage(String str){
    if(str.length()!= 0){
      img_notice.setVisibility(View.VISIBLE);
      Glide.with(rview.getContext()).load(str).apply(RequestOptions.centerCropTransform()).into(img_notice);
    }else{
      img_notice.setVisibility(View.GONE);
    }
  }
}
