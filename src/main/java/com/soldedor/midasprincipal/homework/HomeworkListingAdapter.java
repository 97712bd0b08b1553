/*
 * Renders homework rows in a RecyclerView and downloads a row's attached file on request. Rows
 * whose uid is the "load" marker get a spinner holder. Other rows show the homework, submit date,
 * subject with class, teacher and status, plus a download button when the file string is long
 * enough. A click asks for storage permission through HomeworkFragment's static helper, then
 * registers a completion receiver and enqueues the file with DownloadManager. When that exact
 * download finishes, the receiver unregisters itself, shows a toast and calls sendNotification,
 * which opens the file browser and posts a notification.
 */
package com.soldedor.midasprincipal.homework;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.aditya.filebrowser.FileBrowser;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.io.File;
import java.util.List;

public class HomeworkListingAdapter extends BaseAdapter<HomeworkObject> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private DownloadManager dm;
    private long enqueue;

    /**
     * The list is held by reference, so the fragment's later changes to it appear after
     * notifyDataSetChanged.
     */
    public HomeworkListingAdapter(List<HomeworkObject> feedItems, FragmentActivity activity) {
        this.mItemList = feedItems;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // The view is inflated without attaching it to the parent, because the RecyclerView
            // attaches it itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_homework, parent, false);

            return new HomeworkViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);

            return new LoadingHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeworkViewHolder) {
            final HomeworkViewHolder homeworkViewHolder = (HomeworkViewHolder) holder;

            homeworkViewHolder.setHomework(mItemList.get(position).getHomework());
            homeworkViewHolder.setDate(mItemList.get(position).getSubmitdate());
            homeworkViewHolder.setSubject(mItemList.get(position).getSubjectname(), mItemList.get(position).getClassname());
            homeworkViewHolder.setTeacher(mItemList.get(position).getTeachername());
            homeworkViewHolder.setStatus(mItemList.get(position).getStatus());


            try {
                // The button shows only for file strings longer than five characters: "a.pdf" (5)
                // hides it and "ab.pdf" (6) shows it. A null file throws NullPointerException,
                // which is caught below and also hides the button.
                if (mItemList.get(position).getFile().length() > 5)
                    homeworkViewHolder.download_btn.setVisibility(View.VISIBLE);
                else
                    homeworkViewHolder.download_btn.setVisibility(View.GONE);
            } catch (NullPointerException e) {
                homeworkViewHolder.download_btn.setVisibility(View.GONE);
            }


            // The listener reads the item at the position captured when the row was bound; each
            // rebind replaces the listener.
            homeworkViewHolder.download_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Relies on HomeworkFragment.activityCreated having created the static helper;
                    // if permission is denied, nothing happens.
                    HomeworkFragment.permissionHelper.request(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {

                            String url = mItemList.get(position).getFile();
                            Uri Download_Uri = Uri.parse(url);
                            DownloadManager downloadManager = (DownloadManager) view.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                            // A one-element array lets the anonymous receiver read an id that is
                            // assigned after the receiver is built; it holds -1 until enqueue
                            // returns.
                            final long[] ownId = new long[]{-1};
                            BroadcastReceiver onCompleted = new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    long doneId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                                    // Completion broadcasts for any other download, including
                                    // earlier clicks on this or other rows, are ignored.
                                    if (doneId != ownId[0]) return;
                                    // Unregistering after its own completion makes each receiver
                                    // act only once.
                                    view.getContext().unregisterReceiver(this);
                                    Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show();
                                    // Looks up the download through the id carried by the
                                    // broadcast, which matches the id this row enqueued below.
                                    sendNotification(context, downloadManager.getUriForDownloadedFile(doneId) + "");
                                }
                            };
                            // Registered before enqueue so that no completion can arrive before
                            // something is listening.
                            view.getContext().registerReceiver(onCompleted, intentFilter);
                            Toast.makeText(view.getContext(), "Downloading file..", Toast.LENGTH_SHORT).show();
                            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                            request.setDescription("Downloading a file");
                            // The file name is the text after the last slash: a url ending in
                            // /files/hw1.pdf gives hw1.pdf, which is saved as
                            // Downloads/Midas/Homework/hw1.pdf in public external storage.
                            String title = url.substring(url.lastIndexOf("/") + 1, url.length());
                            // Wi-Fi or mobile data may be used, but not while roaming.
                            id = downloadManager.enqueue(request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                                    .setAllowedOverRoaming(false).setTitle(title)
                                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Midas/Homework/" + title));
                            ownId[0] = id;

                        }

                        @Override
                        public void onPermissionDenied() {

                        }

                        @Override
                        public void onPermissionDeniedBySystem() {

                        }
                    });
                }
            });

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Holds the id of the latest download enqueued from any row; each receiver compares against
     * its own ownId copy instead, so a later click does not disturb an earlier download.
     */
    long id = 0;

    /**
     * Builds a dialog that names the location loc. OK closes it, and Open launches FileBrowser at
     * the Download/Midas/Homework folder under Checker.getFileLocation() and then closes it.
     */
    private void showDialog(String loc) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_export_dialog);
        TextView tv_text = (TextView) dialog.findViewById(R.id.tv_text);
        TextView tv_location = (TextView) dialog.findViewById(R.id.tv_location);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        Button btn_open = (Button) dialog.findViewById(R.id.btn_open);
        tv_text.setText("Your file has been downloaded in ");
        tv_location.setText(loc);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FileBrowser.class);
                intent.putExtra("INITIAL_DIRECTORY", new File(Checker.getFileLocation() + "/Download/Midas/Homework/").getAbsolutePath());
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void sendNotification(Context context, String uriString) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(uriString), "*/*");
        Intent intentA = new Intent(context, FileBrowser.class);
        intentA.putExtra("INITIAL_DIRECTORY", new File(Checker.getFileLocation() + "/Download/Midas/Homework/").getAbsolutePath());
        // Opens the file browser right away; the notification built below opens the same screen
        // again when tapped.
        context.startActivity(intentA);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intentA);
        PendingIntent pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // Both parts are cut from the download's uri string: one ending in /hw1.pdf gives title
        // hw1.pdf and type pdf. With no dot the type is the whole string, because lastIndexOf
        // returns -1.
        String title = uriString.substring(uriString.lastIndexOf("/") + 1, uriString.length());
        String filetype = uriString.substring(uriString.lastIndexOf(".") + 1, uriString.length());
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_school)
                .setContentTitle("Download Completed (" + filetype + ")")
                .setContentText("Homework file : Download/Midas/" + title)
                .setContentIntent(pi)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Always notifies with id 0, so each completed download replaces the previous
        // notification.
        notificationManager.notify(0, mBuilder.build());
    }
}
