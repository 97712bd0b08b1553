/*
 * Shows each GrideObject as a grid cell with its title, its thumbnail and download and view
 * buttons, which depend on whether the linked file already exists in the local "madata/syl/"
 * folder. Tapping the download button, or a cell whose file is missing, goes through downloadfile.
 * That method asks GrideList's static permissionHelper for storage permission, shows a cancellable
 * loader, and then has startdownload queue one request on a new ThinDownloadManager. The status
 * listener matches each callback's id against holder.downloadId to drive the loader, and it
 * refreshes the list when the download completes. Tapping a cell whose file exists opens
 * SyllabusActivity instead.
 */
package com.soldedor.midasprincipal.syllabusclasslist.gridelist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.download.chapter.DownloadChapterAdapter;
import com.soldedor.midasprincipal.download.downloader.DownloadTrack;
import com.soldedor.midasprincipal.syllabusclasslist.syllabus.SyllabusActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.soldedor.midasprincipal.util.customView.Oncancledialog;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryError;
import com.thin.downloadmanager.RetryPolicy;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GrideAdapter extends BaseAdapter<GrideObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Holder from the most recent onBindViewHolder call; downloadfile, startdownload and the
     * listener read and write its loader and downloadId.
     */
    GrideView holder;
    Intent in;
    DownloadChapterAdapter.FileObject mfiles;
    /**
     * downloadfile resets tper to 0 and stores the tapped position in tempp.
     */
    int tper = 0, tempp = 0;
    DownloadTrack trackobj = new DownloadTrack();
    ArrayList<DownloadTrack> trackdownload = new ArrayList<>();
    ArrayList<String> files = new ArrayList<>();
    /**
     * Set by startdownload to the link's last path segment without its extension.
     */
    String file_title;
    /**
     * Stays null until the first startdownload; the earlier cancelAll/release calls sit inside
     * try/catch blocks that swallow the resulting exception.
     */
    private ThinDownloadManager downloadManager;

    /**
     * The list reference is stored as given, so GrideList's in-place changes to it show here after
     * notifyDataSetChanged.
     */
    public GrideAdapter(Activity a, List<GrideObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Every view type inflates the same row_pdf layout.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pdf, parent, false);
        return new GrideView(v);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {
        holder = (GrideView) holder2;
        holder.setName(mItemList.get(position).getTitle());
        holder.setImage(mItemList.get(position).getThumb());
        // The button is shown first and then hidden below when the item has no link, so a recycled
        // row never keeps an earlier row's state.
        holder.download_btn.setVisibility(View.VISIBLE);
        if (mItemList.get(position).getLink() != null) {
            holder.download_btn.setVisibility(View.VISIBLE);
            // The path is built exactly as startdownload builds its destination, so a finished
            // download makes this check true; e.g. link "a/b/notes.pdf" is looked up as
            // ".../madata/syl/notes.pdf".
            File file = new File(Checker.getFileLocation() + "/madata/syl/", getFileName(mItemList.get(position).getLink()));
            if (file.exists()) {
                holder.view_btn.setVisibility(View.VISIBLE);
            } else {
                holder.view_btn.setVisibility(View.GONE);
            }

        } else {

            holder.download_btn.setVisibility(View.GONE);
            holder.view_btn.setVisibility(View.GONE);
        }

        // The listener captures the position from bind time.
        holder.download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadfile(position);
            }
        });

        holder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mItemList.get(position).getLink() != null) {
                    File file = new File(Checker.getFileLocation() + "/madata/syl/", getFileName(mItemList.get(position).getLink()));
                    if (file.exists()) {

                        Intent intent = new Intent(a, SyllabusActivity.class);
                        intent.putExtra("title", mItemList.get(position).getTitle());
                        // The hosting activity's "title" extra is forwarded as "subject"; the
                        // other extras pass through under their own names.
                        intent.putExtra("subject", a.getIntent().getStringExtra("title"));
                        intent.putExtra("class", a.getIntent().getStringExtra("class"));
                        intent.putExtra("classid", a.getIntent().getStringExtra("classid"));
                        intent.putExtra("source", a.getIntent().getStringExtra("source"));
                        intent.putExtra("file", getFileName(mItemList.get(position).getLink()));
                        v.getContext().startActivity(intent);
                    } else {
                        // A tap on a row whose file is not on disk starts the download instead of
                        // opening it.
                        downloadfile(position);
                    }

                } else {
                    Toast.makeText(v.getContext(), "File not available.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    private void downloadfile(final int position) {
        // GrideList.permissionHelper must be non-null here: it is set in activityCreated and
        // cleared in onDestroy. The result reaches this callback through
        // GrideList.onRequestPermissionsResult.
        GrideList.permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                tper = 0;
                // Cleared before startdownload stores the new request's id, so the listener only
                // acts on the new request once that id is set.
                holder.downloadId = 0;

                // Cancelling the loader cancels and releases the current manager; the try/catch
                // absorbs a manager that is null or already released.
                holder.loader = new LoaderDialog(a, "Downloading ...", true).setCancle(new Oncancledialog() {
                    @Override
                    public void onCancel() {
                        try {
                            downloadManager.cancelAll();
                            downloadManager.release();
                        } catch (Exception e) {
                        }
                    }
                }).show();
                tempp = position;
                startdownload(mItemList.get(position).getLink());
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(a, "App do not have storage permission.", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onPermissionDeniedBySystem() {
                Toast.makeText(a, "App do not have storage permission.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns "tempclassId" from preferences unless that value is a single space; in that case it
     * returns "childclassid".
     */
    public String getCurrentClass() {
        String id = getPref(a, "childclassid");
        if (!getPref(a, "tempclassId").equals(" ")) {
            id = getPref(a, "tempclassId");
        }
        return id;
    }


    /**
     * The parent folder is created before the child because makedir uses mkdir, which makes only
     * one level.
     */
    public String getloc() {
        makedir("madata");
        makedir("madata/syl/");
        return "madata/syl/";
    }


    private void makedir(String filename) {
        File exportDir = new File(Checker.getFileLocation() + "/" + filename);
        if (!exportDir.exists()) {
            exportDir.mkdir();
        }
    }


    /**
     * Returns everything after the last '/', e.g. "a/b/notes.pdf" gives "notes.pdf". With no '/',
     * lastIndexOf gives -1 and the whole string is returned.
     */
    public String getFileName(String FILEURL) {
        return FILEURL.substring(FILEURL.lastIndexOf("/") + 1, FILEURL.length());
    }


    /**
     * Each callback ignores any request whose id differs from holder.downloadId, so it only reacts
     * to the latest request.
     */
    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            if (downloadRequest.getDownloadId() == holder.downloadId) {
                holder.loader.dismiss();
                downloadManager.release();
                // Rebinding makes the rows re-check the file on disk, which shows the view button
                // for the finished item.
                GrideAdapter.this.notifyDataSetChanged();
                Toast.makeText(a, "Download Complete", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, final String errorMessage) {

            if (downloadRequest.getDownloadId() == holder.downloadId) {
                holder.loader.dismiss();
                downloadManager.release();
                Toast.makeText(a, "Download failed", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {


            if (downloadRequest.getDownloadId() == holder.downloadId) {


                // progress is the library's percentage, from 0 to 100.
                holder.loader.setmsg("Downloading file  " + progress + "% ...");
                holder.loader.progress(progress);
            }
        }
    }

    /**
     * Returns "video" for counts up to 1 and "videos" above that.
     */
    private String getfile(int count) {
        if (count > 1) {
            return "videos";
        }
        return "video";
    }

    /**
     * Any earlier manager is cancelled and released before a fresh one is created. A single-thread
     * pool then runs one download at a time.
     */
    private void startdownload(String URL) {
        try {
            downloadManager.cancelAll();
            downloadManager.release();

        } catch (Exception e) {
        }
        // A '.' only counts when it comes after the last '/'. For ".../notes.pdf" this gives
        // "notes" and "pdf"; the saved name is always getFileName of the link.
        int dot = URL.lastIndexOf(".") > URL.lastIndexOf("/") ? URL.lastIndexOf(".") : URL.length();
        file_title = URL.substring(URL.lastIndexOf("/") + 1, dot);
        // With no extension, e.g. "files/readme", dot equals the length and Math.min keeps the
        // start index in range, so ext is "".
        String ext = URL.substring(Math.min(dot + 1, URL.length()), URL.length());
        int THREAD_POOL_SIZE = 1;
        downloadManager = new ThinDownloadManager(THREAD_POOL_SIZE);
        // The policy returns fixed values (one retry, zero backoff), and its retry() neither waits
        // nor throws.
        RetryPolicy retryPolicy = new RetryPolicy() {
            @Override
            public void retry() throws RetryError {

            }

            @Override
            public int getCurrentTimeout() {
                return 50000000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public float getBackOffMultiplier() {
                return 0;
            }
        };
        File FilePath = new File(Checker.getFileLocation() + "/" + getloc());
        Uri downloadUri = Uri.parse(URL);
        // Same folder and name as the existence check in onBindViewHolder and rview's click
        // handler.
        Uri destinationUri = Uri.parse(FilePath.getPath() + "/" + getFileName(URL));

        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setRetryPolicy(retryPolicy)
                .setDownloadContext(a)
                .setStatusListener(myDownloadStatusListener);
        // The id returned by add is what the listener compares against.
        holder.downloadId = downloadManager.add(downloadRequest);


    }


    /**
     * One listener instance serves every request this adapter queues.
     */
    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();

}
