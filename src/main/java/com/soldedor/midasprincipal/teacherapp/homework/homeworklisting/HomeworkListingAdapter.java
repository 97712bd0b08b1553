/*
 * RecyclerView adapter for homework rows and one loading row. It reads the list handed in by the
 * caller and never copies it. getItemViewType picks a layout for each row, and onBindViewHolder
 * fills homework rows and sets the visibility of their buttons. The bind step also attaches
 * listeners that download the file or open HomeWorkStudentActivity. animateTo brings the list in
 * line with a new one through removeItem, addItem and moveItem.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworklisting;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.HomeWorkStudentActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class HomeworkListingAdapter extends BaseAdapter<HomeworkObject> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private DownloadManager dm;
    private long enqueue;
    /**
     * The list is kept by reference. Changes made by its owner show up once it notifies this
     * adapter.
     */
    public HomeworkListingAdapter(List<HomeworkObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
  public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View rview = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_row, parent, false);
            return new HomeworkViewHolder(rview);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View rview = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(rview);
        }
        return null;
    }
    @Override
    public int getItemViewType(int position) {
        // Chooses between the two layouts that onCreateViewHolder inflates.
        return (mItemList.get(position).getId() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, final int position) {
        if (hold instanceof HomeworkViewHolder) {
            final HomeworkViewHolder holder = (HomeworkViewHolder) hold;

            holder.setHomework(mItemList.get(position).getHomework());
            holder.setDate(mItemList.get(position).getSubmitdate());
            holder.setSubject(mItemList.get(position).getSubject_name());
            holder.setTeacher(mItemList.get(position).getTeacher());
            holder.setClass(mItemList.get(position).getClass_name());
            // All three controls are reset to visible first, because recycled holders keep the
            // visibility from their previous row.
            holder.delete_btn.setVisibility(View.VISIBLE);
            holder.students.setVisibility(View.VISIBLE);
            holder.download_btn.setVisibility(View.VISIBLE);
            // Rows with a student id lose the delete and students controls, and lose the download
            // button too (GONE) when there is no file. Rows without a student id keep all three
            // controls; with no file, the download button becomes INVISIBLE and still takes up its
            // space.
            if (!mItemList.get(position).getStudent_id().equals("")) {
                holder.delete_btn.setVisibility(View.GONE);
                holder.students.setVisibility(View.GONE);
                if (mItemList.get(position).getFile().equals("")) {
                    holder.download_btn.setVisibility(View.GONE);
                }
            } else {

                if(mItemList.get(position).getFile().equals("")) holder.download_btn.setVisibility(View.INVISIBLE);
            }

            // Listeners are replaced on every bind. They read the row at the position captured
            // when that bind ran.
            holder.download_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(view.getContext(),"Downloading file..",Toast.LENGTH_SHORT).show();
                    try{
                        String path = mItemList.get(position).getFile();
                        Uri file = Uri.parse(path);
                        DownloadManager downloadManager=(DownloadManager) view.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                        DownloadManager.Request request=new DownloadManager.Request(file);
                        request.setDescription("Downloading a file");
                        // The saved file name is the text after the last slash, so
                        // "uploads/hw1.pdf" is saved as "hw1.pdf".
                        String destination=path.substring(path.lastIndexOf("/")+1, path.length());
                        // The download may use Wi-Fi or mobile data but not roaming. It is saved
                        // under the public Downloads folder, in a "Midas" subfolder.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                                        DownloadManager.Request.NETWORK_MOBILE)
                                .setAllowedOverRoaming(false)
                                .setTitle(destination)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS +"/Midas/", destination);

                        downloadManager.enqueue(request);

                    }catch (Exception e){
                        // Any exception while building or enqueuing the request shows this
                        // message, after the "Downloading" message has already appeared.
                        Toast.makeText(view.getContext(),"Download failed.",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the student activity only for rows without a student id. It passes the
                    // class, section and subject ids, with getDatead as "hwdate". The students
                    // button below does the same.
                    if (mItemList.get(position).getStudent_id().equals("")) {
                        Intent intent = new Intent(view.getContext(), HomeWorkStudentActivity.class);
                        intent.putExtra("class_id", mItemList.get(position).getClass_id());
                        intent.putExtra("section_id", mItemList.get(position).getSection_id());
                        intent.putExtra("subject_id", mItemList.get(position).getSubject_id());
                        intent.putExtra("hwdate", mItemList.get(position).getDatead());
                        view.getContext().startActivity(intent);
                    }
                }
            });
            holder.students.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemList.get(position).getStudent_id().equals("")) {
                        Intent intent = new Intent(view.getContext(), HomeWorkStudentActivity.class);
                        intent.putExtra("class_id", mItemList.get(position).getClass_id());
                        intent.putExtra("section_id", mItemList.get(position).getSection_id());
                        intent.putExtra("subject_id", mItemList.get(position).getSubject_id());
                        intent.putExtra("hwdate", mItemList.get(position).getDatead());
                        view.getContext().startActivity(intent);
                    }
                }
            });
        } else if (hold instanceof LoadingHolder) {
            ((LoadingHolder) hold).progressBar.setIndeterminate(true);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();
    }


    @Override
    public HomeworkObject removeItem(int position) {
        // Each change is notified as one item event and then as a full data change.
        HomeworkObject model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    @Override
    public void addItem(int position, HomeworkObject model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        final HomeworkObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }


    @Override
    public void animateTo(List<HomeworkObject> models) {
        // The order matters. Removals run first, so additions insert into a list holding only kept
        // items, and moves then fix the order. Matching relies on contains and indexOf, so it
        // follows HomeworkObject's equals.
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<HomeworkObject> newModels) {
        // The loop walks backwards so that removing index i does not shift the indices still to be
        // checked.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final HomeworkObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<HomeworkObject> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final HomeworkObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                // Each new model is inserted at its index in the new list.
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<HomeworkObject> newModels) {
        // For example, going from [A, B, C] to [C, A]: the removal pass leaves [A, C]. Here
        // toPosition 1 finds A at 0 and moves it, giving [C, A]. Then toPosition 0 finds C already
        // in place.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final HomeworkObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

}
