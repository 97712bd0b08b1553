/*
 * Shows a list of chapters and lets the user download every video of an unlocked chapter into
 * folders on external storage. Tapping download asks for storage permission, fetches the chapter's
 * file list and asks for confirmation in a swipe dialog. startdownload then walks that list one
 * file at a time, and the status listener moves to the next index when the current request
 * completes. The active row holder, the file list mfiles and the tracking list are shared fields,
 * so they hold the state of one download run. Each row's bar shows the files already on disk as a
 * percentage of the chapter's video count.
 */
package com.soldedor.midasprincipal.download.chapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.github.andreilisun.swipedismissdialog.SwipeDismissDialog;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.download.downloader.DownloadTrack;
import com.soldedor.midasprincipal.download.topic.DownloadTopicActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.Oncancledialog;
import com.soldedor.midasprincipal.util.customView.SwipDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryError;
import com.thin.downloadmanager.RetryPolicy;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists chapters and downloads a chapter's videos one file at a time into a folder per subject and
 * topic. The download state (current index p, request id c, loader) lives on holder, which is set
 * to the row whose download is started.
 */
public class DownloadChapterAdapter extends BaseAdapter<EclassChapterObject> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Last chapter-file request; both loader cancel handlers cancel it through this field.
     */
    SetRequest downloadreq = null;
    int tper = 0;
    int tempp = 0;
    /**
     * One DownloadTrack is appended to trackdownload for each file index reached. The list is sent
     * as JSON to TrackEvent.DownloadTracker when the run ends or the list is detached, and it is
     * cleared after each send.
     */
    DownloadTrack trackobj = new DownloadTrack();
    ArrayList<DownloadTrack> trackdownload = new ArrayList<>();
    /**
     * Last path segment of the current file URL without its extension; it becomes the local file
     * name before ".bpl".
     */
    String file_title;
    /**
     * Parsed chapterVideos response; startdownload and the listener index into its list with
     * holder.p.
     */
    FileObject mfiles;
    ArrayList<String> files = new ArrayList<>();
    /**
     * Row of the active download, set just before startdownload(0); the listener accepts callbacks
     * only for the request id stored in holder.c.
     */
    DownloadViewHolder holder;
    /**
     * A new manager is created for each file, and the previous one is cancelled and released
     * first.
     */
    private ThinDownloadManager downloadManager;
    /**
     * A single listener instance serves every request, so each callback checks the request id
     * first.
     */
    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();

    public DownloadChapterAdapter(Activity a, List<EclassChapterObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_download_chapter, parent, false);
            return new DownloadViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The check compares references, so only an item whose uid is that literal instance
        // becomes a loading row.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder hold, final int position) {
        if (hold instanceof DownloadViewHolder) {
            final DownloadViewHolder holder = (DownloadViewHolder) hold;
            // Even positions use gray and odd positions gray2, which alternates the row
            // backgrounds.
            if (position % 2 == 0) {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray));
            } else {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray2));
            }
            holder.setName((position + 1) + ". " + mItemList.get(position).getChaptername());
            holder.setProgress(mItemList.get(position).getProgress());
            // Chapter type "2" marks a locked chapter: the lock shows, the buttons hide, and both
            // click handlers below open the purchase dialog instead.
            if (mItemList.get(position).getChaptertype().equals("2")) {
                holder.showlock();
                holder.hidebtns();
            } else {
                holder.hidelock();
                holder.showbtns();
            }
            holder.setDownloadProgress(0);
            if (holder.getDownloadProgress() != 100) {
                float com = 0;
                try {
                    // getfilecount goes through getloc, which creates the subject and topic
                    // folders, so binding a row also creates its folders.
                    com = getfilecount(mItemList.get(position).getSubjectcode(), mItemList.get(position).getChaptertopicarr());
                    L.d("File count ===>" + com);
                    // com is a float, so the ratio is not truncated: 3 files on disk and a video
                    // count of 4 give 0.75 × 100 = 75.
                    com = (com / mItemList.get(position).getVideocount()) * 100;
                } catch (Exception e) {
                }
                // If counting throws, com stays 0 and the bar shows 0.
                holder.setDownloadProgress(com);
            }

            holder.download_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (!mItemList.get(position).getChaptertype().equals("2")) {
                        DownloadChapterActivity.permissionHelper.request(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // This first loader can be cancelled, and cancelling it aborts the
                                // file-list request.
                                holder.loader = new LoaderDialog(a, "Preparing to download..", false).setCancle(new Oncancledialog() {
                                    @Override
                                    public void onCancel() {
                                        if (downloadreq != null) {
                                            downloadreq.cancel();
                                        }

                                    }
                                }).show();
                                downloadreq = new SetRequest().get(a)
                                        .set(AppController.getService1(a).chapterVideos("", mItemList.get(position).getChapterid()))
                                        .start(
                                                new OnResponse() {
                                                    @Override
                                                    public void OnSuccess(JsonObject object) {
                                                        try {
                                                            // Dismissing is wrapped in try so that a failed
                                                            // dismiss does not stop the response from being
                                                            // parsed and confirmed.
                                                            holder.loader.dismiss();
                                                            L.d("--------------------> dismiss");
                                                        } catch (Exception e) {
                                                            L.d("--------------------> catch dismiss" + e.toString());
                                                        }
                                                        mfiles = AppController.get(a).getGson().fromJson(object, FileObject.class);
                                                        // The prompt gives the file count with getfile's
                                                        // wording: 1 gives "(1 video)" and 3 gives "(3
                                                        // videos)".
                                                        new SwipDialog(a, "Are you sure, you want to download this chapter (" + mfiles.getResponse().size() + " " + getfile(mfiles.getResponse().size()) + ")?", new OnDialogSelect() {
                                                            @Override
                                                            public void onSuccess() {
                                                                // The shared holder and its request id are reset
                                                                // before startdownload, because the listener matches
                                                                // callbacks against holder.c.
                                                                DownloadChapterAdapter.this.holder = holder;
                                                                tper = 0;
                                                                holder.c = 0;
                                                                // Cancelling this loader also stops the manager. On
                                                                // the first file the manager may still be null, and
                                                                // that exception is swallowed.
                                                                holder.loader = new LoaderDialog(a, "Downloading ...", true).setCancle(new Oncancledialog() {
                                                                    @Override
                                                                    public void onCancel() {
                                                                        if (downloadreq != null) {
                                                                            downloadreq.cancel();
                                                                        }
                                                                        try {
                                                                            downloadManager.cancelAll();
                                                                            downloadManager.release();
                                                                        } catch (Exception e) {
                                                                        }
                                                                    }
                                                                }).show();
                                                                tempp = position;
                                                                startdownload(0);
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        }).setyes("OK").setno("CANCEL").show();
                                                    }

                                                    @Override
                                                    public void OnError(String e, String code, int responseCode) {
                                                        try {
                                                            holder.loader.dismiss();
                                                        } catch (Exception ex) {
                                                        }
                                                        // A failed file-list request only dismisses the
                                                        // loader and shows a toast; no download state is
                                                        // changed.
                                                        Toast.makeText(a, "Could not start download.", Toast.LENGTH_SHORT).show();
                                                    }
                                                });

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
                    } else {
                        // The purchase dialog shows the chapter's message. Its OK button opens the
                        // class returned by ReturnActivity.getC() with the subject id, chapter id
                        // and title.
                        View view1 = LayoutInflater.from(holder.rview.getContext()).inflate(R.layout.dialog_expire_confirm, null);
                        Button ok = (Button) view1.findViewById(R.id.cntn);
                        Button no = (Button) view1.findViewById(R.id.cancel);
                        TextView text = ((TextView) view1.findViewById(R.id.msg));
                        text.setText(mItemList.get(position).getMessagetext());
                        ok.setText("PURCHASE NOW");
                        final SwipeDismissDialog alert = new SwipeDismissDialog.Builder(holder.rview.getContext()).setView(view1).build().show();
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TrackEvent.Tracker(a, "expire", "purchasenow");
                                Intent mIntent = new Intent();
                                mIntent.setClass(holder.rview.getContext(), ReturnActivity.getC());
                                mIntent.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                                mIntent.putExtra("Chapterid", mItemList.get(position).getChapterid());
                                mIntent.putExtra("title", mItemList.get(position).getChaptername());
                                holder.rview.getContext().startActivity(mIntent);
                                alert.dismiss();
                            }
                        });
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                            }
                        });
                    }
                }
            });
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mItemList.get(position).getChaptertype().equals("2")) {
                        // Tapping an unlocked row opens the topic list and forwards paidsubject
                        // and subjectmessage from the hosting activity's own intent.
                        a.startActivity(new Intent(a, DownloadTopicActivity.class)
                                .putExtra("Chapterid", mItemList.get(position).getChapterid())
                                .putExtra("Subjectid", mItemList.get(position).getSubjectid())
                                .putExtra("title", mItemList.get(position).getChaptername())
                                .putExtra("paidsubject", a.getIntent().getStringExtra("paidsubject"))
                                .putExtra("subjectmessage", a.getIntent().getStringExtra("subjectmessage")));
                    } else {
                        // Same purchase dialog as on the download button for a locked chapter.
                        View view1 = LayoutInflater.from(holder.rview.getContext()).inflate(R.layout.dialog_expire_confirm, null);
                        Button ok = (Button) view1.findViewById(R.id.cntn);
                        Button no = (Button) view1.findViewById(R.id.cancel);
                        TextView text = ((TextView) view1.findViewById(R.id.msg));
                        text.setText(mItemList.get(position).getMessagetext());
                        ok.setText("PURCHASE NOW");
                        final SwipeDismissDialog alert = new SwipeDismissDialog.Builder(holder.rview.getContext()).setView(view1).build().show();
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TrackEvent.Tracker(a, "expire", "purchasenow");
                                Intent mIntent = new Intent();
                                mIntent.setClass(holder.rview.getContext(), ReturnActivity.getC());
                                mIntent.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                                mIntent.putExtra("Chapterid", mItemList.get(position).getChapterid());
                                mIntent.putExtra("title", mItemList.get(position).getChaptername());
                                holder.rview.getContext().startActivity(mIntent);
                                alert.dismiss();
                            }
                        });
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                            }
                        });
                    }
                }
            });
        } else if (hold instanceof LoadingHolder) {

            ((LoadingHolder) hold).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Downloads the file at index IL of mfiles, or ends the run when IL is past the end of the
     * list. A file that is already present recurses straight to the next index. A queued file
     * continues through the listener's onDownloadComplete, which calls this method with the next
     * index.
     */
    private void startdownload(int IL) {
        holder.p = IL;
        if (mfiles.getResponse().size() > IL) {
            // A track record is added for every index reached, including files that are skipped
            // below.
            trackobj = new DownloadTrack();
            trackobj.setChaptertopicid(mfiles.getResponse().get(holder.p).getChaptertopicid());
            trackobj.setFlashid(mfiles.getResponse().get(holder.p).getFlashid());
            trackobj.setUserid(getPref(a, "userId"));
            trackdownload.add(trackobj);
            // The previous manager is released before a new one is made. On the first file it is
            // null, and the exception is swallowed.
            try {
                downloadManager.cancelAll();
                downloadManager.release();
            } catch (Exception c) {
            }
            String oUrl = mfiles.getResponse().get(holder.p).getFileurl();
            // The name is the text between the last slash and the last dot after it, e.g.
            // ".../media/ch1.mp4" gives "ch1". With no dot after the slash, as in ".../media/v1",
            // it gives "v1".
            file_title = oUrl.substring(oUrl.lastIndexOf("/") + 1, oUrl.lastIndexOf(".") > oUrl.lastIndexOf("/") ? oUrl.lastIndexOf(".") : oUrl.length());
            final String url = oUrl;
            String ty = oUrl.substring(oUrl.lastIndexOf(".") + 1, oUrl.length());
            holder.p = IL;
            // The manager is built with one thread, and each manager holds just one request.
            downloadManager = new ThinDownloadManager(1);
            // The timeout is 50000 ms, with a retry count of 1 and no backoff; retry() allows one
            // retry and then gives up.
            RetryPolicy Policy = new RetryPolicy() {
                private int retries = 0;

                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 1;
                }

                @Override
                public float getBackOffMultiplier() {
                    return 0F;
                }

                @Override
                public void retry() throws RetryError {
                    if (retries++ >= getCurrentRetryCount()) {
                        throw new RetryError();
                    }
                }
            };
            // getloc both builds the relative subject/topic folder path and creates those folders,
            // so the destination exists before the download starts.
            File file = new File(SDCardConfig.getUri(a) + "/" + getloc(mfiles.getResponse().get(holder.p).getSubjectcode(), mfiles.getResponse().get(holder.p).getChaptertopiccode()));

            Uri destinationUri = Uri.parse(file.getPath() + "/" + file_title + ".bpl");
            File fil = new File(file.getPath() + "/" + file_title + ".bpl");

            // Skip files that are already fully downloaded
            if (fil.length() != (int) mfiles.getResponse().get(holder.p).getFilesize()) {

                Uri srcUri = Uri.parse(url);   // Uri from a server or which contents to be downloaded

                DownloadRequest downloadRequest = new DownloadRequest(srcUri)
                        .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                        .setRetryPolicy(Policy).setDownloadContext(a)
                        .setStatusListener(myDownloadStatusListener);
                // The returned id is what the listener compares each callback against.
                holder.c = downloadManager.add(downloadRequest);

            } else {
                // Present files are skipped by recursion, so a chapter whose n files are all on
                // disk recurses n levels before reaching the completion branch.
                tper = 100;
                startdownload(++holder.p);
            }

        } else {
            // End of list: the tracking records are sent and cleared, and the loader is closed.
            // notifyDataSetChanged rebinds the rows, which recounts their progress from disk.
            TrackEvent.DownloadTracker(a, AppController.get(a).getGson().toJson(trackdownload));
            trackdownload.clear();
            L.d("Complete -----231213");
            holder.loader.dismiss();
            notifyDataSetChanged();
            Toast.makeText(a, "Download Complete", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets QuizesActivity.isnepali to true if any character lies outside the Basic Latin block;
     * empty text leaves it false.
     */
    public void checkNepali(String text) {
        QuizesActivity.isnepali = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeBlock.of(text.charAt(i)) != Character.UnicodeBlock.BASIC_LATIN)
                QuizesActivity.isnepali = true;
        }
    }

    /**
     * Returns a folder path relative to SDCardConfig.getUri(a), with d as the topic folder. Class
     * "38" uses the fixed "Data Pla00" folder whatever the code; other classes use "Data " plus
     * the code. Parents are created before children because makedir creates only one level.
     */
    public String getloc(String code, String d) {
        makedir("MiDas eCLASS");
        String newFolder = "";
        if (getCurrentClass().equals("38")) {
            makedir("MiDas eCLASS/Data Pla00/");
            makedir("MiDas eCLASS/Data Pla00/" + d);
            newFolder = "MiDas eCLASS/Data Pla00/" + d;
        } else {
            makedir("MiDas eCLASS/Data " + code);
            makedir("MiDas eCLASS/Data " + code + "/" + d);
            newFolder = "MiDas eCLASS/Data " + code + "/" + d;
        }
        L.d("Folder location ===> " + newFolder);
        return newFolder;
    }

    /**
     * d is a comma-separated list of topic codes, and the files in each topic folder are summed.
     * For example, "t1,t2" with 2 and 3 files gives 5.
     */
    public int getfilecount(String code, String d) {
        String[] list = d.split(",");
        int p = 0;
        for (int i = 0; i < list.length; i++) {
            p += getFilesCount(getloc(code, list[i]));
        }
        return p;
    }

    public int getFilesCount(String file) {
        File f = new File(SDCardConfig.getUri(a) + "/" + file);
        return getFilesCount(f);
    }

    /**
     * Counts files in nested folders too; the folders themselves are not counted.
     */
    public int getFilesCount(File file) {
        File[] files = file.listFiles();
        int count = 0;
        for (File f : files)
            if (f.isDirectory()) {
                count += getFilesCount(f);
            } else {
                count++;
            }
        return count;
    }

    /**
     * mkdir creates only the last path element, so callers must create the parent folders first,
     * as getloc does.
     */
    private void makedir(String path) {
        // Create the directory if not exists
        File file = new File(SDCardConfig.getUri(a) + "/" + path);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * A stored tempclassId overrides childclassid unless it is the single-space value.
     */
    public String getCurrentClass() {
        String current = getPref(a, "childclassid");
        if (!getPref(a, "tempclassId").equals(" ")) {
            current = getPref(a, "tempclassId");
        }
        return current;
    }

    /**
     * Detaching sends any tracking records still pending and releases the manager. If nothing was
     * downloaded, the manager is null and the exception is swallowed.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        try {
            if (!trackdownload.isEmpty()) {
                TrackEvent.DownloadTracker(a, AppController.get(a).getGson().toJson(trackdownload));
                trackdownload.clear();
            }
            downloadManager.release();
        } catch (Exception c) {

        }
    }

    /**
     * Picks the singular word only for a count of 0 or 1.
     */
    private String getfile(int size) {
        return size > 1 ? "videos" : "video";
    }

    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest request) {
            // holder.p is the index of the file that just finished. For an in-range index the
            // first branch runs, and startdownload(p + 1) either queues the next file or ends the
            // run. With 3 files, finishing index 2 calls startdownload(3), which completes the
            // run.
            if (request.getDownloadId() == holder.c) {
                if (mfiles.getResponse().size() > holder.p) {
                    tper = 100;
                    startdownload(++holder.p);
                } else if (mfiles.getResponse().size() == holder.p) {
                    L.d("Complete -----231213*");
                    holder.loader.dismiss();
                    notifyDataSetChanged();
                    Toast.makeText(a, "Download Complete", Toast.LENGTH_SHORT).show();
                } else {
                    L.d("Complete -----231213#");
                    holder.loader.dismiss();
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
            // A failure ends the run: the loader closes, no later file is queued, and the tracking
            // records wait until the next send.
            if (request.getDownloadId() == holder.c) {
                holder.loader.dismiss();
                Toast.makeText(a, "Download failed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
            if (request.getDownloadId() == holder.c) {
                // holder.p is zero-based, so the first file shows e.g. "Downloading (0 / 3 videos)
                // 40% ...".
                holder.loader.setmsg("Downloading (" + holder.p + " / " + mfiles.getResponse().size() + " " + getfile(mfiles.getResponse().size()) + ") " + progress + "% ...");
                holder.loader.progress(progress);
            }
        }
    }

    /**
     * Gson target for the chapter file list; getResponse gives the ChapterFile entries that
     * startdownload walks.
     */
    public class FileObject extends ResponseArray<ChapterFile> {

    }

}
