/*
 * Feeds a RecyclerView of school feed posts, choosing one of three row layouts for each item from
 * its type string and binding the item's fields into an AnnouncementView, DetailView or URLView.
 * Each row's edit icon opens a bottom-sheet menu. Choosing edit launches EditSchoolFeedActivity
 * for a result with the item's data, and choosing delete asks for confirmation and then sends a
 * delete request. On success the item is removed from mItemList and every row is rebound. All
 * these callbacks share the activity a and mItemList from BaseAdapter.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedObject;
import com.soldedor.midasprincipal.teacherlanding.feed.editschoolfeed.EditSchoolFeedActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.feeddetail.FeedDetailActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

public class SchoolFeedAdapter extends BaseAdapter<SchoolFeedObject> {

  /**
   * These are view type codes. getItemViewType returns only these three, so onCreateViewHolder
   * returns null only for some other viewType value.
   */
  private final int VIEW_TYPE_ANNOUNCEMENT=0;
  private final int VIEW_TYPE_URL=1;
  private final int VIEW_TYPE_DETAIL=2;
  /**
   * Holds the URL of the last link row tapped, with a scheme added if needed. Each tap overwrites
   * it.
   */
  private String final_url="";

  /**
   * The list is stored as passed, not copied, so the caller and deletePost's removals act on the
   * same list.
   */
  public SchoolFeedAdapter (Activity activity,List<SchoolFeedObject> itemList) {
    this.a=activity;
    this.mItemList = itemList;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType==VIEW_TYPE_ANNOUNCEMENT) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_notice, parent, false);
      return new AnnouncementView(view);
    } else if (viewType==VIEW_TYPE_DETAIL) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_newsview, parent, false);
      return new DetailView(view);
    } else if(viewType==VIEW_TYPE_URL) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_url, parent, false);
      return new URLView(view);
    }
    return null;
  }

  @Override
  public int getItemViewType(int position) {

    // Matching ignores case, so "Website" and "WEBSITE" both give a link row, and any unrecognised
    // type falls back to the announcement layout. getType must not return null here, or
    // toLowerCase throws.
    switch (mItemList.get(position).getType().toLowerCase()){
      case "website":
        return VIEW_TYPE_URL;

      case "detail":
        return VIEW_TYPE_DETAIL;

      case "announcement":
        return VIEW_TYPE_ANNOUNCEMENT;

      default:
        return VIEW_TYPE_ANNOUNCEMENT;

    }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof AnnouncementView) {
      AnnouncementView annViewHolder = (AnnouncementView) holder;
      annViewHolder.setNotice_date(mItemList.get(position).getPosteddate());
      annViewHolder.setNotice_message(mItemList.get(position).getDescription());
      annViewHolder.setNoticeTitle(mItemList.get(position).getTitle());
      annViewHolder.setNoticeImage(mItemList.get(position).getImage());
      annViewHolder.setIsRecyclable(false);

      // The listener captures this bind's position. The menu then acts on whatever item is at that
      // index in mItemList when it is used.
      annViewHolder.notice_edit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewMenu(position);
        }
      });

    } else if (holder instanceof DetailView){

      DetailView detailViewHolder = (DetailView)holder;
      detailViewHolder.setImage(mItemList.get(position).getImage());
      Log.d("check ", "onBindViewHolder: "+mItemList.get(position).getDataposteddatetime());
      detailViewHolder.setDate(mItemList.get(position).getPosteddate());
      detailViewHolder.setmessage(mItemList.get(position).getDescription());
      detailViewHolder.setTitle(mItemList.get(position).getTitle());

      ((DetailView)holder).itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent in=new Intent(a, FeedDetailActivity.class);
          in.putExtra("title",mItemList.get(position).getTitle());
          in.putExtra("description",mItemList.get(position).getDescription());
          in.putExtra("img",mItemList.get(position).getImage());
          in.putExtra("date",mItemList.get(position).getPosteddate());
          in.putExtra("id",mItemList.get(position).getNewsid());
          a.startActivity(in);
        }
      });

      detailViewHolder.notice_edit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewMenu(position);
        }
      });

      detailViewHolder.setIsRecyclable(false);

    }else if(holder instanceof URLView){

      URLView linkViewHolder = (URLView)holder;
      linkViewHolder.setTitle(mItemList.get(position).getTitle());
      linkViewHolder.setDate(mItemList.get(position).getPosteddate());
      linkViewHolder.seturl(mItemList.get(position).getUrl());
      linkViewHolder.setDescription(mItemList.get(position).getDescription());

      linkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          final_url=mItemList.get(position).getUrl();
          if(!final_url.startsWith("http://") && !final_url.startsWith("https://"))
            final_url = "http://" + final_url;
          Intent i = new Intent(Intent.ACTION_VIEW);
          i.setData(Uri.parse(final_url));
          // FLAG_ACTIVITY_NEW_TASK lets the view's context start the viewer even when that context
          // is not an Activity.
          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          view.getContext().startActivity(i);

        }
      });

      linkViewHolder.notice_edit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewMenu(position);
        }
      });
      linkViewHolder.setIsRecyclable(false);
    }
  }

  @Override
  public int getItemCount() {
    return mItemList.size();
  }

  /**
   * Gives the same codes as getItemViewType (website 1, detail 2, anything else 0). The edit
   * screen receives this value as the "grouptype" extra.
   */
  public int getGroupType(int position){

    switch (mItemList.get(position).getType().toLowerCase()){
      case "website":
        return 1;

      case "detail":
        return 2;

      case "announcement":
        return 0;

      default:
        return 0;
    }
  }



  private void viewMenu(final int pos){
    // The bottom sheet is built from the editmenu resource. which carries the chosen menu item's
    // id, so it is compared with R.id values, not with list indexes.
    new com.cocosw.bottomsheet.BottomSheet.Builder(a).title(null).sheet(R.menu.editmenu).listener(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which) {
          case R.id.edit:
            Intent intent=new Intent();
            intent.putExtra("position",pos);
            intent.putExtra("grouptype",getGroupType(pos));
            intent.putExtra("title",mItemList.get(pos).getTitle());
            intent.putExtra("url",mItemList.get(pos).getUrl());
            intent.putExtra("description",mItemList.get(pos).getDescription());
            intent.putExtra("photo",mItemList.get(pos).getImage());
            intent.putExtra("newsid",mItemList.get(pos).getNewsid());
            intent.putExtra("forusertype",mItemList.get(pos).getForusertype());

            intent.setClass(a, EditSchoolFeedActivity.class);
            // This uses request code 1. The result goes to the activity's onActivityResult, not to
            // this adapter.
            a.startActivityForResult(intent,1);

            break;
          case R.id.delete:

          confirmDialog(pos);
            break;
        }
      }
    }).show();
  }

public void confirmDialog(final int pos)
{
  // OK deletes the post and then closes the dialog, while Cancel only closes it. Nothing is
  // deleted until OK is pressed.
  final Dialog dialog = new Dialog(a);
  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  dialog.setContentView(R.layout.dialog_confirm);
  TextView text=(TextView)dialog.findViewById(R.id.text);
  Button ok = (Button)dialog.findViewById(R.id.dialogButtonOK);
  ok.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      deletePost(pos);
      dialog.dismiss();
    }
  });
  Button no = (Button)dialog.findViewById(R.id.dialogButtonCancle);
  no.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      dialog.dismiss();
    }
  });
  dialog.show();
}
  /**
   * id is a list position, not a post id. The request sends that item's news id to the delete
   * service.
   */
  private void deletePost(final int id){
    SetRequest setRequest=new SetRequest();
    setRequest.get(a).pdialog("Removing post ...",false).set(AppController.getService1(a).deletenewspost(mItemList.get(id).getNewsid())).start(new OnResponse() {
      @Override
      public void OnSuccess(JsonObject response) {
        // The removal uses the position captured when the request began, so the list must not have
        // shifted in the meantime. notifyDataSetChanged then rebinds every row, which refreshes
        // the positions the listeners capture.
        mItemList.remove(id);
        notifyDataSetChanged();
      }
      @Override
      public void OnError(String error, String msg, int cd) {
        // When cd is 1 the error text passed in is shown. Any other code shows a fixed message
        // instead.
        if(cd==1){
          Toast.makeText(a, error, Toast.LENGTH_SHORT).show();
        }else{
          Toast.makeText(a, "Post was not deleted.", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

}
