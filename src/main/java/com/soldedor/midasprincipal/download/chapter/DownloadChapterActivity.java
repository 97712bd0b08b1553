/*
 * Lists a subject's chapters and, when the isfullPaidUser preference is "Y", lets the user
 * download every chapter file of that subject in one run. On start it shows the list cached under
 * a key built from tempSel, userId and the intent's Subjectid, then fetches a fresh list, caches
 * the raw response again and rebuilds the shared list the adapter displays. The bulk download asks
 * for storage permission, fetches the file list into mfiles, asks for confirmation, then walks it
 * by index: startdownload queues one file at a time, and the status listener advances position
 * when the request matching downloadId completes. Each attempted file adds a tracking entry, and
 * the entries are sent as one batch when the run ends or the screen is destroyed.
 */
package com.soldedor.midasprincipal.download.chapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.download.downloader.DownloadTrack;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.Oncancledialog;
import com.soldedor.midasprincipal.util.customView.SwipDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryError;
import com.thin.downloadmanager.RetryPolicy;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class DownloadChapterActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;

    DownloadChapterAdapter mAdapter;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    /**
     * Filled by DownloadAll from the file list response and read by startdownload and the status
     * listener for the rest of the run.
     */
    DownloadChapterAdapter.FileObject mfiles;

    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.download_all)
    TextView download_all;
    @BindView(R.id.chapters)
    TextView chapters;
    @BindView(R.id.purchase_btn)
    Button purchase_btn;
    SetRequest downloadreq;
    /**
     * Static, so it outlives this instance; onDestroy clears it only while it still points at this
     * instance's own helper.
     */
    public static PermissionHelper permissionHelper;
    @BindView(R.id.ifcfooter)
    LinearLayout ifcfooter;
    @BindView(R.id.footer)
    LinearLayout footer;
    LoaderDialog loader;

    /**
     * Used by DownloadAll; it asks for the same permission with the same request code 100 as the
     * static helper.
     */
    PermissionHelper permissionHelperA;
    private PermissionHelper ownPermissionHelper;

    /**
     * Shared by reference with the adapter, so it is always emptied in place and never replaced.
     */
    ArrayList<EclassChapterObject> mlist = null;
    DownloadTrack trackobj = new DownloadTrack();
    /**
     * Gets one entry per file attempted in a run, including files skipped as already complete.
     */
    ArrayList<DownloadTrack> trackdownload = new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);



        mlist = new ArrayList<EclassChapterObject>();

        if (AppType.getType().equals("C") || AppType.getType().equals("K")) {
            chapters.setText("पाठहरु");
        }

        // getStringExtra returns null when "paidsubject" is absent, and trim() then throws; the
        // catch only logs, leaving the button in its layout state.
        try
        {
            // Only the text "false", in any case and ignoring surrounding spaces, shows the
            // purchase button with the subjectmessage text; any other value hides it.
            if (getIntent().getStringExtra("paidsubject").trim().toLowerCase().equals("false")) {
                purchase_btn.setVisibility(View.VISIBLE);
                purchase_btn.setText(getIntent().getStringExtra("subjectmessage"));
            } else {
                purchase_btn.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            L.d("exception :" +e.toString());
        }
        filterfooter();
        permissionHelperA = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        ownPermissionHelper = permissionHelper;
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new DownloadChapterAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);

        chapters.setVisibility(View.GONE);

        if(getPref("isfullPaidUser").equals("Y")){
            download_all.setVisibility(View.VISIBLE);
        }else{
            download_all.setVisibility(View.GONE);
        }


        // Pulling down always refetches from the server, whether or not a cached list is shown.
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // show the cached chapter list until the fresh one arrives
        String cached = "";
        // The key uses the same parts that filldata writes under, so each selection, user and
        // subject pair has its own cached response.
        cached = getPref(getPref("tempSel") + "eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getIntent().getStringExtra("Subjectid"));
        if (!cached.equals("")) {
            filldata(cached);
        }
        // Posting defers the first fetch until the view is attached, and the fetch runs even when
        // cached data was shown.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    /**
     * Hides both footers first, then shows one only for a matching pair: class 56 with
     * AppType.ifc() shows ifcfooter, and class 47 with AppType.agriholand() shows footer.
     */
    private void filterfooter() {
        footer.setVisibility(View.GONE);
        ifcfooter.setVisibility(View.GONE);

        if (getPref("tempclassId").trim().equals("56")) {
            if (AppType.ifc()) {
                ifcfooter.setVisibility(View.VISIBLE);
            } else {
                ifcfooter.setVisibility(View.GONE);
            }
        } else if (getPref("tempclassId").trim().equals("47")) {
            if (AppType.agriholand()) {
                footer.setVisibility(View.VISIBLE);
            } else {
                footer.setVisibility(View.GONE);
            }

        }
    }


    private void loadData() {
        reload.setRefreshing(true);
        // The activity checks in both callbacks skip any UI work once the screen is gone.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).eclassChapter(null, getPref("tempSel"), getIntent().getStringExtra("Subjectid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext() != null) {
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String message, String errortype, int code) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    error_msg.setType(errortype);
                    // showerror displays the message only when the list is empty, so a failed
                    // refresh leaves a cached list visible.
                    showerror(message);
                }
            }
        });
    }

    private void filldata(String response) {
        // The raw response is cached before its type is checked, so a non-success reply also
        // replaces the cache and is shown from it next time.
        setPref(getPref("tempSel") + "eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getIntent().getStringExtra("Subjectid"),response);
        EclassChapterActivity.EclassSubjectResponse mresponse = AppController.get(getActivityContext()).getGson().fromJson(response, EclassChapterActivity.EclassSubjectResponse.class);
        reload.setRefreshing(false);

        if (mresponse.getType().toLowerCase().equals("success")) {
            header.setVisibility(View.VISIBLE);
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);


            // Chapters whose hiddenin values include the current tempSel are left out; for
            // example, hiddenin ["A","B"] with tempSel "B" drops that chapter.
            for (EclassChapterObject obj : mresponse.getResponse()) {
                if(!Arrays.asList(obj.getHiddenin()).contains(getPref("tempSel"))) {
                    mlist.add(obj);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            header.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();

            // The list was just cleared, so showerror always shows this server message.
            error_msg.setType("S");
            showerror(mresponse.getMessage());
        }
    }

    /**
     * When rows are already shown, the message is dropped so the existing data stays on screen.
     */
    private void showerror(String string) {
        if (mlist.isEmpty()) {
            error_msg.setError(string);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_download_chapter;
    }

    public class EclassSubjectResponse extends ResponseArray<EclassChapterObject> {
    }

    /**
     * Nothing happens if the permission is denied; when granted, a cancellable loader covers the
     * file list request.
     */
    @OnClick(R.id.download_all)
    public void DownloadAll() {
        permissionHelperA.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                loader = new LoaderDialog(getActivityContext(), "Preparing to download..", false).setCancle(new Oncancledialog() {
                    @Override
                    public void onCancel() {
                        if (downloadreq != null) {
                            downloadreq.cancel();
                        }
                    }
                }).show();
                downloadreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).chapterVideos(getIntent().getStringExtra("Subjectid"), "")).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            loader.dismiss();
                            mfiles = AppController.get(getActivityContext()).getGson().fromJson(object, DownloadChapterAdapter.FileObject.class);

                            new SwipDialog(getActivityContext(), "Are you sure, you want to download all chapters (" + mfiles.getResponse().size() + " " + getfile(mfiles.getResponse().size()) + ")?", new OnDialogSelect() {
                                @Override
                                public void onSuccess() {
                                    tper = 0;
                                    downloadId = 0;
                                    // The catch covers the first run, where downloadManager is
                                    // still null until startdownload creates it.
                                    loader = new LoaderDialog(getActivityContext(), "Downloading ...", true).setCancle(new Oncancledialog() {
                                        @Override
                                        public void onCancel() {
                                            if (downloadreq != null) {
                                                downloadreq.cancel();
                                            }
                                            try {
                                                downloadManager.cancelAll();
                                                downloadManager.release();
                                            } catch (Exception d) {
                                            }
                                        }
                                    }).show();
                                    // Counters are reset first so a second run starts again from
                                    // the first file.
                                    startdownload(0);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).setyes("OK").setno("CANCEL").show();
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() != null) {
                            loader.dismiss();
                            Toast.makeText(getActivityContext(), "Could not start download.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPermissionDeniedBySystem() {

            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }

    String file_title;
    int tper = 0;
    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();
    private ThinDownloadManager downloadManager;
    int downloadId = 0;
    int position = 0;

    // downloads the files one after another, skipping those already complete on disk
    private void startdownload(int position) {
        this.position = position;
        if (mfiles.getResponse().size() > position) {
            trackobj = new DownloadTrack();
            trackobj.setChaptertopicid(mfiles.getResponse().get(position).getChaptertopicid());
            trackobj.setFlashid(mfiles.getResponse().get(position).getFlashid());
            trackobj.setUserid(getPref("userId"));
            trackdownload.add(trackobj);

            try {

                downloadManager.cancelAll();
                downloadManager.release();
            } catch (Exception f) {

            }

            String url = mfiles.getResponse().get(position).getFileurl();
            // A "." counts only after the last "/"; without one the whole last segment is the title.
            // Example: ".../ch1/lesson2.mp4" gives "lesson2".
            file_title = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf(".") > url.lastIndexOf("/") ? url.lastIndexOf(".") : url.length());
            String extension = url.substring(url.lastIndexOf(".") + 1, url.length());

            // A pool of one thread, together with the one-request-per-call flow, keeps the files
            // strictly sequential.
            downloadManager = new ThinDownloadManager(1);
            // Timeout is 50,000 ms, the retry count reports 1, the back-off multiplier is 0,
            // and retry() allows one retry and then gives up.
            RetryPolicy rp = new RetryPolicy() {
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
                    return 0;
                }

                @Override
                public void retry() throws RetryError {
                    if (retries++ >= getCurrentRetryCount()) {
                        throw new RetryError();
                    }
                }
            };

            // getloc also creates the folders, so the destination exists before the request is
            // queued.
            File myDirectory = new File(SDCardConfig.getUri(this) + "/" + getloc(mfiles.getResponse().get(position).getSubjectcode(), mfiles.getResponse().get(position).getChaptertopiccode()));

            File file = new File(myDirectory.getPath() + "/" + file_title + ".bpl");
            // File.length() returns 0 for a missing file, so a missing file is downloaded unless
            // its declared size truncates to 0.
            long file_length = file.length();
            // A file counts as complete only when its length equals the declared size truncated to
            // int; for example, 1048576.0 against 1048576 bytes skips it, and any partial length
            // downloads it again to the same path.
            if (file_length != (int) mfiles.getResponse().get(position).getFilesize()) {
                Uri mUri = Uri.parse(url), destinationUri = Uri.parse(myDirectory.getPath() + "/" + file_title + ".bpl");

                com.thin.downloadmanager.DownloadRequest downloadRequest = new com.thin.downloadmanager.DownloadRequest(mUri)
                        .setDestinationURI(destinationUri)
                        .setPriority(com.thin.downloadmanager.DownloadRequest.Priority.HIGH)
                        .setRetryPolicy(rp)
                        .setDownloadContext(getActivityContext())
                        .setStatusListener(myDownloadStatusListener);

                // Stored so the listener reacts only to this request's callbacks.
                downloadId = downloadManager.add(downloadRequest);
            } else {
                tper = 100;
                startdownload(position + 1);
            }
        } else {
            // Reached once position equals the list size, whether by a finished download or a
            // skipped file.
            TrackEvent.DownloadTracker(getActivityContext(), AppController.get(getActivityContext()).getGson().toJson(trackdownload));
            trackdownload.clear();
            L.d("Complete -----231213");
            loader.dismiss();
            mAdapter.notifyDataSetChanged();
            Toast.makeText(getActivityContext(), "Download Complete", Toast.LENGTH_SHORT).show();
        }
    }

    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1 {
        @Override
        public void onDownloadComplete(com.thin.downloadmanager.DownloadRequest request) {

            // Events whose id differs from downloadId are ignored, so callbacks from a replaced
            // request do not advance the run.
            if (request.getDownloadId() == downloadId) {
                if (mfiles.getResponse().size() > position) {
                    tper = 100;
                    // Pre-increment updates the field before the call; startdownload then assigns
                    // the same value again.
                    startdownload(++position);
                } else {
                    if (position == mfiles.getResponse().size()) {
                        L.d("Complete -----231213*");
                        loader.dismiss();
                        mAdapter.notifyDataSetChanged();
                        Toast.makeText(getActivityContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                    } else {
                        L.d("Complete -----231213#");
                        loader.dismiss();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onDownloadFailed(com.thin.downloadmanager.DownloadRequest request, int errorCode, String errorMessage) {
            // A failure ends the run: later files are not attempted, and the tracking entries so
            // far are sent only from onDestroy.
            if (request.getDownloadId() == downloadId) {
                try {
                    loader.dismiss();
                } catch (Exception s) {
                }
                Toast.makeText(getActivityContext(), "Download failed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgress(com.thin.downloadmanager.DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
            if (request.getDownloadId() == downloadId) {
                // position is the zero-based index of the current file; for example, the second of
                // five files at 40% reads "Downloading (1 / 5 videos) 40% ...".
                loader.setmsg("Downloading (" + position + " / " + mfiles.getResponse().size() + " " + getfile(mfiles.getResponse().size()) + ") " + progress + "% ...");
                loader.progress(progress);
            }
        }
    }

    /**
     * Returns true only when the path exists; its size is not checked.
     */
    public boolean iscompleted(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * Folders are created one level at a time because each makedir call creates a single
     * directory. Class 38 shares one "Data Pla00" folder keyed by chapter topic code; other
     * classes nest by subject, e.g. subject "S1" and topic "T2" give "MiDas eCLASS/Data S1/T2".
     */
    public String getloc(String subjectcode, String chaptertopiccode) {
        makedir("MiDas eCLASS");
        String file = "";
        if (getCurrentClass().equals("38")) {
            makedir("MiDas eCLASS/Data Pla00/");
            makedir("MiDas eCLASS/Data Pla00/" + chaptertopiccode);
            file = "MiDas eCLASS/Data Pla00/" + chaptertopiccode;
        } else {
            makedir("MiDas eCLASS/Data " + subjectcode);
            makedir("MiDas eCLASS/Data " + subjectcode + "/" + chaptertopiccode);
            file = "MiDas eCLASS/Data " + subjectcode + "/" + chaptertopiccode;
        }
        L.d("Folder location ===> " + file);
        return file;
    }

    /**
     * mkdir needs the parent to exist, which is why getloc calls this from the outer folder
     * inward; its result is not checked.
     */
    private void makedir(String dirname) {
        File myDirectory = new File(SDCardConfig.getUri(this) + "/" + dirname);
        if (!myDirectory.exists()) {
            myDirectory.mkdir();
        }
    }

    public String getCurrentClass() {
        String current_class = getPref("childclassid");
        // Only the exact value " " falls back to childclassid; an empty tempclassId is returned as
        // it is.
        if (!getPref("tempclassId").equals(" ")) {
            current_class = getPref("tempclassId");
        }
        return current_class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Redraws the rows each time the screen returns to the foreground; any exception is
            // ignored.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionHelper == ownPermissionHelper) {
            permissionHelper = null;
        }
        try {
            // The tracking batch is sent before release(), so a null downloadManager, which throws
            // there, does not prevent the send.
            if (!trackdownload.isEmpty()) {
                TrackEvent.DownloadTracker(getActivityContext(), AppController.get(getActivityContext()).getGson().toJson(trackdownload));
                trackdownload.clear();
            }
            downloadManager.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both helpers receive every result; the static one may already be null if another
        // instance cleared it.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (permissionHelperA != null) {
            permissionHelperA.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Logs the purchase event, opens the class returned by ReturnActivity.getC(), and closes this
     * screen.
     */
    @OnClick(R.id.purchase_btn)
    public void purchase_btn() {
        Intent mIntent = new Intent(getActivityContext(), ReturnActivity.getC());

        TrackEvent.Tracker(getActivityContext(), "downloadchapter", "purchasenow");
        startActivity(mIntent);
        finish();
    }

    /**
     * Only counts above one give the plural, so both 0 and 1 read "video".
     */
    private String getfile(int length) {
        if (length > 1) return "videos";
        else return "video";
    }

}
