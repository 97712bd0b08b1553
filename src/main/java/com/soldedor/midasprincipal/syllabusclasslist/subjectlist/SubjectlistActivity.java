/*
 * Shows the subjects for the class and source named in the launching intent, and can download
 * every file for that class in one run. activityCreated binds the presenter and adapter and asks
 * for the list. The answer comes back through onSubjectlistResponse or onSubjectlistErrorResponse,
 * which switch between list, progress bar and error view. The download-all path asks for storage
 * permission, fetches a file list, confirms with the user, then downloads one file at a time:
 * startdownload queues index N, and the status listener calls it again with N+1 on completion
 * until the list runs out. The fields percent, downloadId, currentIndex and mfiles are shared
 * across these steps.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.download.chapter.DownloadChapterAdapter;
import com.soldedor.midasprincipal.download.downloader.DownloadTrack;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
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

public class SubjectlistActivity extends BaseActivity implements SubjectlistContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    SubjectlistPresenter presenter;
    private SubjectlistAdapter dAdapter;
    @BindView(R.id.download_all)
    TextView download_all;
    private ThinDownloadManager downloadManager;
    /**
     * The static helper is set to null in onDestroy, while permissionHelperA serves the
     * download-all button; both ask for the same permission with request code 100.
     */
    public static PermissionHelper permissionHelper;
    PermissionHelper permissionHelperA;

    SetRequest downloadreq;
    LoaderDialog loader;
    /**
     * Holds the file list parsed for the current download-all run; startdownload and the status
     * listener both index into it.
     */
    DownloadChapterAdapter.FileObject mfiles;

    @Override
    public int myLayout() {
        return R.layout.activity_syllabus_subjectlist;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), getIntent().getStringExtra("class"), true);
        // Because both helpers use code 100, onRequestPermissionsResult forwards each result to
        // both of them.
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelperA = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        setupViews();
        // Posting to the swiper queues the first load to run after activityCreated returns, and
        // requestData(false) there differs from pull-to-refresh only in the isForce flag passed to
        // the presenter.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        // "Download all" is offered only for teaching guides and syllabus
        switch (getIntent().getStringExtra("source")) {

            case "teachingguide":
                download_all.setVisibility(View.VISIBLE);
                break;

            case "syllabus":
                download_all.setVisibility(View.VISIBLE);
                break;

            // Any other source leaves download_all with the visibility set in the layout; the
            // intent must carry a "source" extra, since switching on a null String throws
            // NullPointerException.
            default:
                break;
        }
    }

    @Override
    public void menuClicked() {
        finish();
    }

    private void setupViews() {
        presenter = new SubjectlistPresenter(this, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter is given the syllabusSubjectlistObjects list itself, which field
        // initialisation has already created; responses refill that same list in place.
        dAdapter = new SubjectlistAdapter(getActivityContext(), syllabusSubjectlistObjects);
        recyclerview.setAdapter(dAdapter);

    }

    /**
     * The list is hidden only for a non-swipe load, so a pull-to-refresh keeps the current rows on
     * screen; the progress bar is shown in both cases.
     */
    public void requestData(Boolean isForce) {
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.requestSubjectlist(getIntent().getStringExtra("source"), getIntent().getStringExtra("classid"), isForce);
    }

    List<SubjectlistObject> syllabusSubjectlistObjects = new ArrayList<>();

    @Override
    public void onSubjectlistResponse(List<SubjectlistObject> subjectlists) {
        progressBar.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing and refilling rather than replacing keeps the adapter's reference to the list
        // valid.
        syllabusSubjectlistObjects.clear();
        syllabusSubjectlistObjects.addAll(subjectlists);
        dAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubjectlistErrorResponse(String msg, String type) {
        swiper.setRefreshing(false);

        recyclerview.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(msg);
        // The error view receives both the message and the type reported with the failure.
        error_view.setType(type);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null checks are needed because the static helper is cleared in onDestroy.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (permissionHelperA != null) {
            permissionHelperA.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.download_all)
    public void DownloadAll() {
        // Only a granted permission starts the flow; both denial callbacks do nothing, so the
        // button then has no effect.
        permissionHelperA.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                 // This first loader can be cancelled, which cancels the file-list request if it
                 // has been created.
                 loader = new LoaderDialog(getActivityContext(), "Preparing to download..", false).setCancle(new Oncancledialog() {
                    @Override
                    public void onCancel() {
                        if (downloadreq != null) {
                            downloadreq.cancel();
                        }
                    }
                }).show();
                 downloadreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getAllSyllabus(getIntent().getStringExtra("source"), getIntent().getStringExtra("classid"))).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            loader.dismiss();
                            // The response is parsed into a FileObject whose response list drives
                            // the whole run; its size feeds the confirmation text, e.g. "(3
                            // files)".
                            mfiles = AppController.get(getActivityContext()).getGson().fromJson(response, DownloadChapterAdapter.FileObject.class);
                            new SwipDialog(getActivityContext(), "Are you sure, you want to download all files (" + mfiles.getResponse().size() + " " + getfile(mfiles.getResponse().size()) + ")?", new OnDialogSelect() {
                                @Override
                                public void onSuccess() {
                                    // Resets progress state so a new run does not inherit values
                                    // from an earlier one.
                                    percent = 0;
                                    downloadId = 0;
                                    loader = new LoaderDialog(getActivityContext(), "Downloading ...", true).setCancle(new Oncancledialog() {
                                        @Override
                                        public void onCancel() {
                                            if (downloadreq != null) {
                                                downloadreq.cancel();
                                            }
                                            // Cancelling also stops and releases the download
                                            // manager; if none exists yet the call throws and the
                                            // exception is ignored.
                                            try {
                                                downloadManager.cancelAll();
                                                downloadManager.release();
                                            } catch (Exception e) {

                                            }
                                        }
                                    }).show();

                                    // Starts the chain at the first file; each completion moves on
                                    // to the next.
                                    startdownload(0);

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).setyes("OK").setno("CANCEL").show();
                        }

                    }

                    @Override
                    public void OnError(String message, String error_type, int error_code) {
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

    int percent = 0;
    int downloadId = 0;
    int currentIndex = 0;
    String file_title;
    DownloadTrack trackobj = new DownloadTrack();
    ArrayList<DownloadTrack> trackdownload = new ArrayList<>();

    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();

    private void startdownload(final int index) {
        // Stored so the status listener knows which file is in flight and can show it in the
        // progress message.
        currentIndex = index;
        if (mfiles.getResponse().size() > index) {
            // One DownloadTrack with the record id and current user id is added per file started;
            // the list is emptied when the run ends.
            trackobj = new DownloadTrack();
            trackobj.setFlashid(mfiles.getResponse().get(index).getRecordid());
            trackobj.setUserid(getPref("userId"));
            trackdownload.add(trackobj);

            try {
                // Any earlier manager is cancelled and released before a new one is built for this
                // file; on the first file downloadManager is still null, so the call throws and is
                // ignored.
                downloadManager.cancelAll();
                downloadManager.release();
            } catch (Exception e) {

            }
            String string_url = mfiles.getResponse().get(index).getFileurl();

            // Takes the text between the last "/" and the last "." as the name, and the text after
            // the last "." as the extension. For example, "x/y/unit1.pdf" gives "unit1" and "pdf".
            // If the last segment has no ".", the whole segment is the name and the extension is empty.
            int lastSlash = string_url.lastIndexOf("/");
            int lastDot = string_url.lastIndexOf(".") > lastSlash ? string_url.lastIndexOf(".") : string_url.length();
            file_title = string_url.substring(lastSlash + 1, lastDot);
            // Math.min keeps the start index within the string when lastDot equals the length, so
            // a name with no dot gives an empty extension instead of an index error.
            String ext = string_url.substring(Math.min(lastDot + 1, string_url.length()), string_url.length());

            // A fresh manager with one thread is built for every file.
            downloadManager = new ThinDownloadManager(1);
            // Fixed values for timeout, retry count and back-off, and retry() itself does nothing.
            RetryPolicy retrypolicy = new RetryPolicy() {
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

                @Override
                public void retry() throws RetryError {

                }
            };
            // getloc creates the target folders under the storage root returned by SDCardConfig
            // before the path is built.
            File folder = new File(SDCardConfig.getUri(this) + "/" + getloc());
            Uri downloadUri = Uri.parse(string_url);

            // The dot is added only when there is an extension, so "x/readme" saves as "readme".
            Uri destinationUri = Uri.parse(folder.getPath() + "/" + file_title + (ext.isEmpty() ? "" : "." + ext));

            DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                    .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                    .setRetryPolicy(retrypolicy)
                    .setDownloadContext(getActivityContext())
                    .setStatusListener(myDownloadStatusListener);

            // The id is kept so the listener can ignore callbacks that belong to any other
            // request.
            downloadId = downloadManager.add(downloadRequest);


        } else {

            // The run is over, so the per-file tracking list is emptied, the manager released and
            // the loader closed.
            trackdownload.clear();
            // Reached once the index passes the last file, which is how the listener ends a
            // successful run.
            if (downloadManager != null) {
                downloadManager.release();
            }

            L.d("Complete -----231213");
            loader.dismiss();
            dAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A single instance serves every request of the run; each callback acts only when the request
     * id matches downloadId.
     */
    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest request) {
            final int id = request.getDownloadId();

            if (id == downloadId) {
                // Example with 3 files: completing index 0 calls startdownload(1), index 1 calls
                // startdownload(2), and completing index 2 calls startdownload(3), where 3 > 3 is
                // false, so startdownload takes its finishing branch.
                if (mfiles.getResponse().size() > currentIndex) {
                    percent = 100;
                    // Chain to the next file in the list
                    startdownload(++currentIndex);
                } else {
                    if (mfiles.getResponse().size() == currentIndex) {
                        L.d("Complete -----231213*");
                        loader.dismiss();
                        dAdapter.notifyDataSetChanged();
                        Toast.makeText(getActivityContext(),"Download Complete",Toast.LENGTH_SHORT).show();
                    } else {
                        L.d("Complete -----231213#");
                        loader.dismiss();
                        dAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
            final int id = request.getDownloadId();
            if (id == downloadId) {
                // A failure ends the run: nothing calls startdownload again, so later files are
                // not fetched.
                downloadManager.release();
                try {
                    loader.dismiss();
                } catch (Exception e) {
                }
                Toast.makeText(getActivityContext(), "Download failed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
            final int id = request.getDownloadId();
            if (id == downloadId) {
                // currentIndex is zero-based, so while the first of 3 files is at 45% this shows
                // "Downloading (0 / 3 files) 45% ...".
                loader.setmsg("Downloading (" + currentIndex + " / " + mfiles.getResponse().size() + " " + getfile(mfiles.getResponse().size()) + ") " + progress + "% ...");
                loader.progress(progress);
            }
        }
    }

    /**
     * The parent folder is created before the child because mkdir makes only one level.
     */
    public String getloc() {
        makedir("madata");
        makedir("madata/syl/");
        return "madata/syl/";
    }

    private void makedir(String path) {
        File file = new File(SDCardConfig.getUri(this) + "/" + path);
        // An existing folder is left alone, and the result of mkdir is not checked.
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Plural only above one: 1 gives "file", 2 gives "files", and 0 also gives "file".
     */
    private String getfile(int size) {
        return size > 1 ? "files" : "file";
    }

    @Override
    protected void onDestroy() {
        // Clearing the static field stops it from keeping the helper built for this activity after
        // the activity ends.
        permissionHelper = null;
        super.onDestroy();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
