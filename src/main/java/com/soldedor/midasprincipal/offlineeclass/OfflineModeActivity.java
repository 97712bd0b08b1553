/*
 * Offers two ways into a chapter's quiz: play it online, or download it for offline use. The
 * intent supplies the chapter id, the chapter code, the quiz type, the title and a flag saying
 * files are already downloaded. Choosing offline asks for storage permission, then fetches the
 * questions and stores them under the chapter code. Unless the flag is set, it next fetches a list
 * of file URLs and asks the user to confirm. The files are then downloaded one at a time into a
 * folder named after the chapter code, each completed file starting the next, and the screen
 * closes after the last one. Choosing online clears the matching tracking preference and opens the
 * quiz screen for the type.
 */
package com.soldedor.midasprincipal.offlineeclass;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankActivity;
import com.soldedor.midasprincipal.eclass.multiplechoice.MultipleChoiceActivity;
import com.soldedor.midasprincipal.eclass.questionandanswer.QuestionAnswerActivity;
import com.soldedor.midasprincipal.eclass.truefalse.TrueFalseActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.Oncancledialog;
import com.soldedor.midasprincipal.util.customView.SwipDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryError;
import com.thin.downloadmanager.RetryPolicy;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineModeActivity extends AppCompatActivity {

    //Textview
    @BindView(R.id.guidetitle)
    TextView guidetitle;
    @BindView(R.id.downloadtitle)
    TextView downloadtitle;
    @BindView(R.id.playonline)
    TextView playonline;

    @BindView(R.id.goback)
    ImageView goback;

    //Downloader
    LoaderDialog loader;
    /**
     * chapcode serves both as the preference key for stored questions and as the name of the
     * download folder.
     */
    String chapid = "", chapcode = "";
    String Mtype = "";
    PermissionHelper permissionHelper;
    /**
     * When true, only the question JSON is refreshed and the file download step is skipped.
     */
    Boolean iscomplete = false;

    List<String> files;
    ProgressDialog pd;
    @BindView(R.id.online)
    LinearLayout online;
    @BindView(R.id.offline)
    LinearLayout offline;
    String chaptername = "";

    /**
     * One listener serves every request. It ignores callbacks whose id differs from downloadId.
     */
    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();
    private ThinDownloadManager downloadManager;
    String file_title;

    /**
     * URLs in download order. position is the index of the file being fetched, and downloadId is
     * the id of its request.
     */
    ArrayList<String> mfiles = new ArrayList<>();
    int tper = 0;
    int downloadId = 0;
    int position = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_mode);
        ButterKnife.bind(this);

        chaptername = getIntent().getStringExtra("title");

        guidetitle.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        downloadtitle.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        playonline.setTypeface(TypefaceHelper.getBold(getActivityContext()));

        files = new ArrayList<>();
        pd = new ProgressDialog(this);
        chapid = getIntent().getStringExtra("chapterid");
        chapcode = getIntent().getStringExtra("Chaptercode");
        Mtype = getIntent().getStringExtra("Mtype");
        iscomplete = getIntent().getBooleanExtra("iscomplete", false);

        L.d("second-->" + iscomplete);
    }

    public void setPref(String tag, String value) {
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), tag, value);
    }

    public String getofflineTag() {
        return chapcode;
    }

    /**
     * Request code 100 ties the permission result, forwarded in onRequestPermissionsResult, back
     * to this helper.
     */
    @OnClick(R.id.offline)
    public void startprocess() {
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The type is upper-cased for the request, so "mcq" is sent as "MCQ". No subject
                // is passed.
                new SetRequest().get(getActivityContext())
                        .pdialog("Getting things ready..", false)
                        .set(AppController.getService1(getActivityContext()).downloadquestions(chapid, Mtype.toUpperCase(), null, "ALL"))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {

                                // The raw response is stored as it arrived, not re-parsed.
                                String data = AppController.get(getActivityContext()).getGson().toJson(object);
                                setPref(getofflineTag(), data);
                                // Stores "Y" under the chapter code plus "ispresent" to mark the
                                // questions as downloaded.
                                setPref(getofflineTag()+"ispresent","Y");
                                L.d("DAta-->" + data);

                                if(iscomplete){
                                    finish();
                                }else{
                                    startdownloadprocess();
                                }

                            }

                            @Override
                            public void OnError(String error, String errordeatils, int code) {
                                // Any failure shows the error and closes the screen, so nothing is
                                // downloaded.
                                Toast.makeText(getActivityContext(), error, Toast.LENGTH_SHORT).show();
                                finish();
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

    /**
     * Fetches the list of file URLs for the type and chapter behind a dialog the user cannot
     * dismiss, then asks before downloading.
     */
    public void startdownloadprocess() {

        pd.setMessage("Preparing to download..");
        pd.show();
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).downloadquizoffline(Mtype, chapid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.OffQuestion question = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.OffQuestion.class);

                pd.dismiss();
                mfiles.clear();
                mfiles.addAll(question.getResponse());


                // With 3 URLs the prompt reads "(3 files)"; with 1 it reads "(1 file)".
                new SwipDialog(getActivityContext(),"Are you sure, you want to download ("+mfiles.size()+" "+getfile(mfiles.size())+")?",new OnDialogSelect(){
                    @Override
                    public void onSuccess() {

                        tper = 0;
                        downloadId = 0;

                        // Cancelling the loader cancels and releases the current manager.
                        // Exceptions are swallowed, so cancelling always proceeds.
                        loader = new LoaderDialog(getActivityContext(),"Downloading ...",true).setCancle(new Oncancledialog() {
                            @Override
                            public void onCancel() {
                                try {
                                    downloadManager.cancelAll();
                                    downloadManager.release();
                                }catch (Exception ex){

                                }

                            }
                        }).show();

                        // Starts the chain at the first file. Each completed file calls
                        // startdownload again for the next index.
                        startdownload(0);

                    }

                    @Override
                    public void onCancel() {

                    }
                }).setyes("OK").setno("CANCEL").show();

            }

            @Override
            public void OnError(String error, String errordeatils, int code) {
               pd.dismiss();
                Toast.makeText(OfflineModeActivity.this, error, Toast.LENGTH_SHORT).show();
                finish();
            }
        });


    }

    @OnClick(R.id.online)
    public void online() {

        Intent intent = new Intent();
        intent.putExtra("title", chaptername);

        // Matches the lower-case type names. Any other type only shows a toast.
        switch (Mtype) {
            case "tf":

                SharedPreferencesHelper.setSharedPreferences(this, "truefalseTrack", "[]");

                intent.setClass(this, TrueFalseActivity.class);
                intent.putExtra("chapterid", chapid);
                startActivity(intent);

                break;
            case "mcq":

                SharedPreferencesHelper.setSharedPreferences(this, "mcqTrack", "[]");

                intent.setClass(this, MultipleChoiceActivity.class);
                intent.putExtra("chapterid", chapid);
                startActivity(intent);
                break;
            case "fitb":

                SharedPreferencesHelper.setSharedPreferences(this, "fillinblankTrack", "[]");
                intent.setClass(this, FillBlankActivity.class);
                intent.putExtra("chapterid", chapid);
                startActivity(intent);
                break;
            case "qa":

                // The question-and-answer track is reset to an empty string, unlike the "[]" used
                // for the other three types.
                SharedPreferencesHelper.setSharedPreferences(this, "questionAnswerTrack", "");
                intent.setClass(this, QuestionAnswerActivity.class);
                intent.putExtra("chapterid", chapid);
                startActivity(intent);
                break;
            default:
                Toast.makeText(this, "This feature is not available.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.goback)
    public void goback() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadManager is still null if no download was ever started, and the catch absorbs the
        // resulting exception.
        try {
            downloadManager.release();
        } catch (Exception ex) {

        }
    }

    /**
     * Downloads the file at index data. Once data reaches the list size, it closes the loader and
     * the screen. With an empty list, startdownload(0) closes at once.
     */
    private void startdownload(int data) {

        this.position = data;

        if (mfiles.size() > data) {


            // Each file gets a fresh manager with one download thread, so the previous manager is
            // cancelled and released first.
            try {
                downloadManager.cancelAll();
                downloadManager.release();
            } catch (Exception ex) {

            }

            final String url = mfiles.get(data);
            // The file name is the text after the last slash: "a/b/q1.png" gives "q1.png".
            file_title = url.substring(url.lastIndexOf("/") + 1, url.length());

            downloadManager = new ThinDownloadManager(1);

            // The retry policy allows one retry with a zero backoff multiplier, and retry() fails
            // once that retry is used.
            RetryPolicy myretryPolicy = new RetryPolicy() {
                private int retries = 0;

                @Override
                public int getCurrentTimeout() {
                    // Each attempt may take up to 20000 ms.
                    return 20000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 1;
                }

                @Override
                public void retry() throws RetryError {
                    if (++retries > 1) {
                        throw new RetryError();
                    }
                }

                @Override
                public float getBackOffMultiplier() {
                    return 0;
                }
            };

            // getloc also creates the folders if they are missing.
            File f = new File(SDCardConfig.getUriOffline(this) + "/" + getloc(chapcode));

            Uri source = Uri.parse(Checker.finalUri(url));


            L.d(source+"<---- check this too");

            Uri destination = Uri.parse(f.getPath() + "/" + file_title);

            DownloadRequest downloadRequest = new DownloadRequest(source).setDestinationURI(destination)
                    .setPriority(DownloadRequest.Priority.HIGH)
                    .setRetryPolicy(myretryPolicy)
                    .setDownloadContext(getActivityContext())
                    .setStatusListener(myDownloadStatusListener);

            // Keeping the id lets the listener act only on this request.
            downloadId = downloadManager.add(downloadRequest);

        } else {

            L.d("Complete -----231213");
            loader.dismiss();
            finish();

        }


    }

    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {

            // A request exists only when position is below the list size, so the first branch
            // advances to position + 1. When that index equals the size, startdownload closes the
            // screen.
            if (downloadRequest.getDownloadId() == downloadId) {
                if (mfiles.size() > position) {
                    tper = 100;
                    startdownload(position + 1);
                } else if (mfiles.size() == position) {
                    L.d("Complete -----231213*");
                    loader.dismiss();

                    Toast.makeText(getActivityContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    L.d("Complete -----231213#");
                    loader.dismiss();
                    finish();
                }
            }

        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            // One failed file ends the whole process, and no later files are fetched.
            if (downloadRequest.getDownloadId() == downloadId) {
                loader.dismiss();
                L.d(downloadRequest.getUri()+"<--- check this");
                Toast.makeText(getActivityContext(), "Download failed", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if (downloadRequest.getDownloadId() == downloadId) {
                // position counts the files already finished. While the first of 3 is loading, the
                // text reads "Downloading (0 / 3 files) 45% ...".
                loader.setmsg("Downloading (" + position + " / " + mfiles.size() + " " + getfile(mfiles.size()) + ") " + progress + "% ...");
                loader.progress(progress);
            }

        }

    }

    /**
     * Creates the parent folder before the chapter folder, because makedir creates only one level
     * at a time.
     */
    public String getloc(String loc) {

        makedir("MaOff");

        makedir("MaOff/" + loc);

        String locatio = "MaOff/" + loc;

        L.d("Folder location ===> " + locatio);

        return locatio;

    }

    public String getPref(String tag) {
        return SharedPreferencesHelper.getSharedPreferences(getActivityContext(), tag, "");
    }

    /**
     * Creates the folder only when it is missing, and only a single level, below the offline root.
     */
    private void makedir(String file) {

        File f = new File(SDCardConfig.getUriOffline(this) + "/" + file);
        if (!f.exists()) {
            f.mkdir();
        }
    }

    /**
     * Forwarding the result lets the helper run the granted or denied callback given in
     * startprocess.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Any count of 1 or less gives "file".
     */
    private String getfile(int count) {
        return (count > 1) ? "files" : "file";
    }

    public Activity getActivityContext() {
        return this;
    }
}
