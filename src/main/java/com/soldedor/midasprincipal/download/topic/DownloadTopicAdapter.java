/*
 * Binds topic rows and runs one topic download at a time. A tap on download first passes the
 * storage permission, then requestFiles fetches and caches the video list and asks for
 * confirmation. startDownload then fills the shared current, files and index fields, and download
 * walks the list file by file, each file on a fresh ThinDownloadManager. StatusListener moves to
 * the next file only for callbacks whose id matches requestId. Each row's share is recomputed from
 * the files in its topic folder whenever the list is redrawn, and tracking entries build up in
 * trackdownload until a run finishes or the adapter is detached.
 */
package com.soldedor.midasprincipal.download.topic;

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
import com.soldedor.midasprincipal.download.chapter.ChapterFile;
import com.soldedor.midasprincipal.download.downloader.DownloadTrack;
import com.soldedor.midasprincipal.download.topic.data.EclassAppData;
import com.soldedor.midasprincipal.download.topic.data.ExtraFiles;
import com.soldedor.midasprincipal.download.topic.data.MFile;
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
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Topics of a chapter, each downloadable for offline play. Download asks for the topic's video
 * list (topicVideos) and fetches the files one at a time into the topic's folder, the same folders
 * and ".bpl" names the chapter download uses. Once every video is on disk the row offers play,
 * which hands the topic and its files to the player through ExtraFiles. A locked topic
 * (chaptertype "2") offers the purchase instead.
 */
public class DownloadTopicAdapter extends BaseAdapter<TopicObject> {
    /**
     * View types for a topic row and for the loading footer.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * State of the running download: the topic, its files, the index of the current file and the
     * id of its request.
     */
    private TopicObject current;
    /**
     * Video list of the running download; startDownload replaces it, and download and the progress
     * message read it.
     */
    private List<ChapterFile> files = new ArrayList<>();
    /**
     * Position in files of the file being fetched; StatusListener uses it to pick the next file.
     */
    private int index;
    /**
     * Id that downloadManager.add returned for the current file; callbacks carrying any other id
     * are ignored.
     */
    private int requestId;
    /**
     * Dialog of the current step; requestFiles and startDownload each replace it, and its cancel
     * either cancels the list request or stops the manager.
     */
    private LoaderDialog loader;
    /**
     * Kept so that cancelling the preparing dialog can cancel the video list request; it is
     * assigned only after start returns.
     */
    private SetRequest listRequest;
    private ThinDownloadManager downloadManager;
    /**
     * One entry per file visited in a run, skipped files included; it is sent as JSON through
     * TrackEvent.DownloadTracker and then cleared.
     */
    private ArrayList<DownloadTrack> trackdownload = new ArrayList<>();
    /**
     * A single listener is shared by every request, so it tells requests apart only by requestId.
     */
    private final StatusListener statusListener = new StatusListener();

    public DownloadTopicAdapter(Activity activity, List<TopicObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_download_topic, parent, false);
        return new DownloadTViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose uid is "load" get the loading footer; every other row is a topic.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, final int position) {
        // The footer only shows a spinning bar and gets no listeners.
        if (hold instanceof LoadingHolder) {
            ((LoadingHolder) hold).progressBar.setIndeterminate(true);
            return;
        }
        final DownloadTViewHolder holder = (DownloadTViewHolder) hold;
        final TopicObject topic = mItemList.get(position);
        // Even positions get gray and odd ones gray2, so the rows alternate; the shown number is
        // position + 1.
        holder.container.setBackgroundColor(activity.getResources().getColor(position % 2 == 0 ? R.color.gray : R.color.gray2));
        holder.setName((position + 1) + ". " + topic.getChaptertopicname());
        holder.setProgress(topic.getProgress());

        // A locked topic shows the lock and neither the download nor the play button.
        if ("2".equals(topic.getChaptertype())) {
            holder.showlock();
            holder.download_btn.setVisibility(View.GONE);
            holder.hideplay();
        } else {
            holder.hidelock();
            // Share of the topic's videos already on disk, e.g. 2 of 4 gives 50.
            float done = 0;
            // With a video count of 0 the share stays 0 and the download button stays. Every plain
            // file in the folder is counted and the result is capped at 100, so 5 files for 4
            // videos still gives 100.
            if (topic.getVideocount() > 0) {
                done = Math.min(100f, (countFiles(topic) * 100f) / topic.getVideocount());
            }
            holder.setDownloadProgress(done);
            // At 100 or more, hidedownload is used; below that, showdownload.
            if (done >= 100) {
                holder.hidedownload();
            } else {
                holder.showdownload();
            }
        }

        holder.download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission helper is a static field of DownloadTopicActivity, so that
                // activity must have set it before the tap; a denial only shows a toast.
                DownloadTopicActivity.permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        requestFiles(topic);
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(activity, "App do not have storage permission.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionDeniedBySystem() {
                        Toast.makeText(activity, "App do not have storage permission.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        holder.play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(topic);
            }
        });
        // A row tap opens the purchase for a locked topic; otherwise it plays only when
        // holder.isvisible() is true.
        holder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(topic.getChaptertype())) {
                    showPurchase(topic);
                } else if (holder.isvisible()) {
                    play(topic);
                }
            }
        });
    }

    /**
     * Asks for the topic's videos, then for confirmation, then downloads them.
     */
    private void requestFiles(final TopicObject topic) {
        // Cancelling this dialog cancels the list request if one has already been started.
        loader = new LoaderDialog(activity, "Preparing to download..", false).setCancle(new Oncancledialog() {
            @Override
            public void onCancel() {
                if (listRequest != null) listRequest.cancel();
            }
        }).show();
        listRequest = new SetRequest().get(activity)
                .set(AppController.getService1(activity).topicVideos(topic.getChaptertopicid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        loader.dismiss();
                        FileObject response = AppController.get(activity).getGson().fromJson(object, FileObject.class);
                        // A missing or empty list ends here with a toast, and nothing is cached.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            Toast.makeText(activity, "No videos to download.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Kept so that play can list the files without the network.
                        setPref(activity, getFilesTag(topic), object.toString());
                        final List<ChapterFile> list = response.getResponse();
                        // The prompt counts the files, e.g. 3 gives "(3 videos)" and 1 gives "(1
                        // video)"; only OK starts the download. The list is already cached, so
                        // play can still use it after a cancel.
                        new SwipDialog(activity, "Are you sure, you want to download this topic (" + list.size() + " " + getfile(list.size()) + ")?", new OnDialogSelect() {
                            @Override
                            public void onSuccess() {
                                startDownload(topic, list);
                            }
                        }).setyes("OK").setno("CANCEL").show();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // Any error just dismisses the dialog; nothing is retried.
                        loader.dismiss();
                        Toast.makeText(activity, "Could not start download.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void startDownload(TopicObject topic, List<ChapterFile> list) {
        // current and files must be set before download(0), since download builds its paths from
        // current and reads files.
        current = topic;
        files = list;
        // This dialog can be cancelled; cancelling stops and releases the manager, which drops the
        // current request.
        loader = new LoaderDialog(activity, "Downloading ...", true).setCancle(new Oncancledialog() {
            @Override
            public void onCancel() {
                stopManager();
            }
        }).show();
        download(0);
    }

    /**
     * Downloads file i; a file already on disk with the expected size is skipped. After the last
     * file the tracking is sent and the list redrawn.
     */
    private void download(int i) {
        // index is stored first, so the listener and the progress message see the file being
        // handled.
        index = i;
        // Past the last file, e.g. index 3 with 3 files, the run's tracking is sent, the manager
        // is stopped and the list is redrawn so every row recomputes its share from disk.
        if (index >= files.size()) {
            TrackEvent.DownloadTracker(activity, AppController.get(activity).getGson().toJson(trackdownload));
            trackdownload.clear();
            stopManager();
            loader.dismiss();
            notifyDataSetChanged();
            Toast.makeText(activity, "Download Complete", Toast.LENGTH_SHORT).show();
            return;
        }
        ChapterFile file = files.get(index);
        DownloadTrack track = new DownloadTrack();
        track.setChaptertopicid(file.getChaptertopicid());
        track.setFlashid(file.getFlashid());
        track.setUserid(getPref(activity, "userId"));
        // The tracking entry is added even when the file is then skipped.
        trackdownload.add(track);

        // The file is saved under its URL's name plus ".bpl", e.g. ".../lesson1.mp4" becomes
        // "lesson1.bpl" in the topic folder.
        File dest = new File(getFolder(current), getTitle(file.getFileurl()) + ".bpl");
        // File.length() is 0 for a missing file, so a file is skipped only when it is present with
        // exactly filesize bytes, or when filesize is 0. A skip moves straight to the next index
        // by a recursive call.
        if (dest.length() == (long) file.getFilesize()) {
            download(index + 1);
            return;
        }
        // Each file gets a new manager; stopping the old one first cancels anything it still
        // holds.
        stopManager();
        downloadManager = new ThinDownloadManager(1);
        DownloadRequest request = new DownloadRequest(Uri.parse(file.getFileurl()))
                .setDestinationURI(Uri.parse(dest.getPath()))
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(activity)
                .setStatusListener(statusListener);
        // This id is what StatusListener compares each callback against.
        requestId = downloadManager.add(request);
    }

    /**
     * Does nothing when no manager exists, so every exit path can call it.
     */
    private void stopManager() {
        if (downloadManager != null) {
            downloadManager.cancelAll();
            downloadManager.release();
            downloadManager = null;
        }
    }

    class StatusListener implements DownloadStatusListenerV1 {
        @Override
        public void onDownloadComplete(DownloadRequest request) {
            // Completion of the current request moves to the next file; after the last file,
            // download's finish branch ends the run.
            if (request.getDownloadId() == requestId) download(index + 1);
        }

        @Override
        public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
            // A failure ends the whole run. Files already fetched stay on disk, and trackdownload
            // is kept until the next finished run or a detach.
            if (request.getDownloadId() == requestId) {
                loader.dismiss();
                notifyDataSetChanged();
                stopManager();
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
            if (request.getDownloadId() == requestId) {
                // Shows the file position and its percent, e.g. "Downloading (2 / 3 videos) 40%
                // ...".
                loader.setmsg("Downloading (" + (index + 1) + " / " + files.size() + " " + getfile(files.size()) + ") " + progress + "% ...");
                loader.progress(progress);
            }
        }
    }

    /**
     * Hands the topic and its downloaded files to the player: the EclassAppData JSON is written
     * by ExtraFiles.
     */
    private void play(TopicObject topic) {
        EclassAppData data = new EclassAppData();
        data.setChaptertopiccode(topic.getChaptertopiccode());
        data.setChaptertopicid(topic.getChaptertopicid());
        data.setSubjectcode(topic.getSubjectcode());
        data.setClassname(getPref(activity, "childclassname"));
        data.setUsername(getPref(activity, "username"));
        data.setCurrentclassid(getCurrentClass());
        data.setCurrentUserid(getPref(activity, "userId"));
        data.setCurrentSubjectid(topic.getSubjectid());
        data.setCurrentChapterid(topic.getChapterid());
        ArrayList<MFile> mFiles = new ArrayList<>();
        // This is the video list that requestFiles cached; when nothing was cached, the file list
        // passed on stays empty.
        String cached = getPref(activity, getFilesTag(topic));
        if (!cached.isEmpty()) {
            FileObject response = AppController.get(activity).getGson().fromJson(cached, FileObject.class);
            if (response.getResponse() != null) {
                for (ChapterFile file : response.getResponse()) {
                    String name = getTitle(file.getFileurl()) + ".bpl";
                    // Only files present in the topic folder are passed on, each with its flash
                    // id.
                    if (new File(getFolder(topic), name).exists()) {
                        mFiles.add(new MFile(name, file.getFlashid()));
                    }
                }
            }
        }
        data.setFiles(mFiles);
        ExtraFiles.writefile(activity, AppController.get(activity).getGson().toJson(data));
    }

    private void showPurchase(final TopicObject topic) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_expire_confirm, null);
        Button ok = (Button) view.findViewById(R.id.cntn);
        Button no = (Button) view.findViewById(R.id.cancel);
        ((TextView) view.findViewById(R.id.msg)).setText(topic.getMessagetext());
        ok.setText("PURCHASE NOW");
        // The dialog shows the topic's messagetext; PURCHASE NOW records a tracking event and
        // opens the activity from ReturnActivity.getC() with the subject, chapter and topic name.
        final SwipeDismissDialog alert = new SwipeDismissDialog.Builder(activity).setView(view).build().show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackEvent.Tracker(activity, "expire", "purchasenow");
                activity.startActivity(new Intent(activity, ReturnActivity.getC())
                        .putExtra("Subjectid", topic.getSubjectid())
                        .putExtra("Chapterid", topic.getChapterid())
                        .putExtra("title", topic.getChaptertopicname()));
                alert.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * The topic's folder, created when missing: "MiDas eCLASS/Data <subject code>/<topic code>"
     * under the storage root, or "Data Pla00" for class 38, as the chapter download does.
     */
    private File getFolder(TopicObject topic) {
        String base = SDCardConfig.getUri(activity) + "/MiDas eCLASS";
        // The class id comes from getCurrentClass, so a temporary class also changes the folder.
        String sub = getCurrentClass().equals("38") ? "Data Pla00" : "Data " + topic.getSubjectcode();
        File folder = new File(base + "/" + sub + "/" + topic.getChaptertopiccode());
        // Every call creates the folder when it is missing, including the countFiles calls made
        // while rows bind.
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    private int countFiles(TopicObject topic) {
        // listFiles returns null when the path is not a readable directory; that case counts as 0.
        File[] list = getFolder(topic).listFiles();
        int count = 0;
        if (list != null) {
            for (File f : list) if (f.isFile()) count++;
        }
        return count;
    }

    /**
     * The last path segment without its extension: ".../lesson1.mp4" gives "lesson1".
     */
    private String getTitle(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 leaves a name that starts with a dot whole; "a.b.mp4" gives "a.b", and a URL
        // without a slash is taken whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private String getFilesTag(TopicObject topic) {
        // Keyed by user and topic, e.g. user "12" and topic "7" give "topicfiles-12-7".
        return "topicfiles-" + getPref(activity, "userId") + "-" + topic.getChaptertopicid();
    }

    public String getCurrentClass() {
        String currentClass = getPref(activity, "childclassid");
        // tempclassId overrides childclassid unless it is exactly one space.
        if (!getPref(activity, "tempclassId").equals(" ")) {
            currentClass = getPref(activity, "tempclassId");
        }
        return currentClass;
    }

    private String getfile(int size) {
        // Both 0 and 1 give "video".
        return size > 1 ? "videos" : "video";
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Tracking left from an unfinished run is sent before the manager is stopped.
        if (!trackdownload.isEmpty()) {
            TrackEvent.DownloadTracker(activity, AppController.get(activity).getGson().toJson(trackdownload));
            trackdownload.clear();
        }
        stopManager();
    }

    /**
     * Gson target for the topicVideos reply; getResponse gives the ChapterFile list.
     */
    public class FileObject extends ResponseArray<ChapterFile> {
    }
}
