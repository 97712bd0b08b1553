/*
 * Lists tutorial videos and, on a tap, hands the current chapter to another installed app. Each
 * row is either a video item or a loading row, chosen per position from the item's uid. Tapping an
 * item writes an encoded value, built from the stored child id and VideoListActivity.chaptersid,
 * to a file. It then ends that app's background process and launches it, or opens a store page if
 * it cannot be launched. The list passed in is kept by reference, so the activity updates it and
 * notifies.
 */
package com.soldedor.midasprincipal.eclass.video.videolist;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class VideoAdapter extends BaseAdapter<VideoListObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public VideoAdapter(List<VideoListObject> mItemList) {
        this.mItemList = mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType produces only these two types; any other value gets null.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_online, parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        } else {
            return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A placeholder item whose uid is "load" becomes a spinner row. For example, uids
        // ["12","15","load"] give types 0, 0, 1.
        return "load".equals(mItemList.get(position).getUid())?VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.setName(mItemList.get(position).getTitle());
            viewHolder.setDesc(mItemList.get(position).getDescription());
            viewHolder.setDate(mItemList.get(position).getDataposteddatetime());
            viewHolder.setImage(mItemList.get(position).getThumb());

            // The listener is replaced on every bind, so a recycled row never keeps an old one.
            // The click does not depend on which video was tapped: what gets written depends only
            // on the stored child id and the current chapter id.
            viewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    File file = new File(Checker.getFileLocation()+"/MiDasApp/chapinfo.txt");

                    FileWriter writer = null;

                    try {

                        // Deleting and recreating leaves only the new value in the file.
                        // createNewFile throws if the folder under getFileLocation is missing,
                        // that IOException is swallowed, and the launch still follows.
                        if(file.exists())
                        {
                            file.delete();
                        }
                        file.createNewFile();
                        writer = new FileWriter(file);
                        // The "tempchildid" preference and the static chapter id set by
                        // VideoListActivity are combined by generateStarHash, then encoded before
                        // writing.
                        writer.write(Checker.encode(Checker.generateStarHash(getPref(view.getContext(),"tempchildid"),VideoListActivity.chaptersid)));
                        writer.close();
                    } catch (IOException e) {
                    } finally {
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }

                    try {
                        ActivityManager am = (ActivityManager) view.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                        // Ending the other app's background process first means a later launch
                        // starts a new process. This call needs the kill-background-processes
                        // permission, and any exception it throws is ignored.
                        am.killBackgroundProcesses("air.MiDaseCLASS");
                    }
                    catch (Exception e)
                    {}
                    Intent intent;
                    try {
                        // getLaunchIntentForPackage returns null when that package has no
                        // launchable activity, and copying null in the Intent constructor throws
                        // the NullPointerException caught below.
                        intent = new Intent(view.getContext().getPackageManager().getLaunchIntentForPackage("air.MiDaseCLASS"));

                    } catch (NullPointerException e) {
                        // app not installed: open its store page instead
                        try {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=air.MiDaseCLASS"));
                            viewHolder.rview.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            // Falls back to the web store address when no app handles the market:
                            // scheme.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=air.MiDaseCLASS"));
                            viewHolder.rview.getContext().startActivity(intent);
                        }
                        return;
                    }

                    viewHolder.rview.getContext().startActivity(intent);

                }
            });

        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }


}
