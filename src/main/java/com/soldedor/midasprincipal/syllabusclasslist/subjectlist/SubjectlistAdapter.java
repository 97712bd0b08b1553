/*
 * Binds subject rows and, depending on the hosting activity's "source" intent extra, either opens
 * another screen or downloads a file. For "syllabus" and "teachingguide", a row with a pdf link
 * shows a download button. The view button shows only when a file named after the link's last path
 * segment exists in the madata/syl/ folder. Tapping such a row opens SyllabusActivity if the file
 * exists, and starts a download otherwise. "refbooks" and "refdocument" rows open GrideList. A
 * download asks for storage permission, shows a cancellable loader and runs on one download
 * manager. A shared listener matches request ids and refreshes the list on completion.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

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
import com.soldedor.midasprincipal.syllabusclasslist.gridelist.GrideList;
import com.soldedor.midasprincipal.syllabusclasslist.syllabus.SyllabusActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SDCardConfig;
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

public class SubjectlistAdapter extends BaseAdapter<SubjectlistObject> {
    /**
     * tempp records the position passed to the last download that got permission; tper is reset to
     * 0 at that point.
     */
    int tper = 0,tempp=0;
    /**
     * Holder bound most recently.
     */
    SubjectlistView holder;
    /**
     * Holder whose downloadId and loader the download callbacks read.
     */
    SubjectlistView downloadHolder;
    DownloadChapterAdapter.FileObject mfiles;
    Intent in;
    String file_title;
    DownloadTrack trackobj=new DownloadTrack();
    ArrayList<DownloadTrack> trackdownload=new ArrayList<>();
    ArrayList<String> files=new ArrayList<>();
    /**
     * One listener serves every request, so it tells requests apart only by comparing ids.
     */
    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();

    /**
     * A new manager is created for each download. Before the first download it is null, so the
     * cancel and release calls in startdownload throw, and the empty catch absorbs that.
     */
    private ThinDownloadManager downloadManager;

    public SubjectlistAdapter(Activity a, List<SubjectlistObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_syllabus_subjectlist, parent, false);
        return new SubjectlistView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        // The cast relies on onCreateViewHolder always returning a SubjectlistView.
        holder = (SubjectlistView) holder1;

        holder.subject_name.setText(mItemList.get(position).getSubjectname());

        holder.setImage(mItemList.get(position).getImage());

        // Any source value not listed below leaves both buttons as the row layout inflated them.
        switch (a.getIntent().getStringExtra("source")) {

            case "syllabus":
                holder.download_btn.setVisibility(View.VISIBLE);

                // A row with no pdf link has nothing to fetch or open, so both buttons are hidden.
                if(mItemList.get(position).getPdflink()==null){

                    holder.download_btn.setVisibility(View.GONE);
                    holder.view_btn.setVisibility(View.GONE);
                }else {
                    holder.download_btn.setVisibility(View.VISIBLE);

                    // Only the last path segment names the local file; a link ending in
                    // "/files/math.pdf" is checked as "math.pdf". The view button therefore
                    // reflects whether a copy is already on disk.
                    File f=new File(Checker.getFileLocation()+"/madata/syl/",getFileName(mItemList.get(position).getPdflink()));

                    if(f.exists()){

                        holder.view_btn.setVisibility(View.VISIBLE);
                    }else
                    {
                        holder.view_btn.setVisibility(View.GONE);
                    }

                }



                break;

            // These three sources change no button visibility at bind time; their behaviour is set
            // only in the row click handler.
            case "refvideos":

                break;

            case "refbooks":

                break;

            case "teachingguide":

                holder.download_btn.setVisibility(View.VISIBLE);

                if(mItemList.get(position).getPdflink()==null){

                    holder.download_btn.setVisibility(View.GONE);
                    holder.view_btn.setVisibility(View.GONE);
                }else {
                    holder.download_btn.setVisibility(View.VISIBLE);

                    File f=new File(Checker.getFileLocation()+"/madata/syl/",getFileName(mItemList.get(position).getPdflink()));

                    if(f.exists()){

                        holder.view_btn.setVisibility(View.VISIBLE);
                    }else
                    {
                        holder.view_btn.setVisibility(View.GONE);
                    }

                }

                break;


            case "refdocument":

                break;
        }

        // Set for every row whatever the source. The final position is captured, so a tap always
        // downloads the link of the row as it was bound.
        holder.download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloadfile(position);
            }
        });

        // The source is read again at click time rather than reused from bind time.
        holder.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.d("source-->" + a.getIntent().getStringExtra("source"));
                switch (a.getIntent().getStringExtra("source")) {

                    case "syllabus":

                        // A missing link shows a toast. A link whose file is not yet on disk goes
                        // to downloadfile instead of opening the viewer.
                        if(mItemList.get(position).getPdflink()!=null){

                            File f=new File(Checker.getFileLocation()+"/madata/syl/", getFileName(mItemList.get(position).getPdflink()));

                                        if(f.exists()){

                                            // SyllabusActivity gets only the file name, not a full
                                            // path, together with the title and class extras
                                            // copied from this activity's intent.
                                            Intent in = new Intent(a, SyllabusActivity.class);
                                            in.putExtra("title", a.getIntent().getStringExtra("title"));
                                            in.putExtra("subject", mItemList.get(position).getSubjectname());
                                            in.putExtra("class", a.getIntent().getStringExtra("class"));
                                            in.putExtra("classid", a.getIntent().getStringExtra("classid"));
                                            in.putExtra("source", a.getIntent().getStringExtra("source"));
                                            in.putExtra("file", getFileName(mItemList.get(position).getPdflink()));
                                            a.startActivity(in);


                                        }else {

                                            downloadfile(position);
                                        }

                        }else {

                            Toast.makeText(v.getContext(), "Syllabus not available.", Toast.LENGTH_SHORT).show();

                        }


                        break;

                    case "refvideos":

                        break;

                    // Book and document lists are keyed by subject id; the type extra ("book"
                    // here, "doc" below) is the only difference between the two.
                    case "refbooks":
                        in = new Intent(a, GrideList.class);
                        in.putExtra("title", mItemList.get(position).getSubjectname());
                        in.putExtra("subjectid", mItemList.get(position).getSubjectid());
                        in.putExtra("class", a.getIntent().getStringExtra("class"));
                        in.putExtra("classid", a.getIntent().getStringExtra("classid"));
                        in.putExtra("type", "book");
                        a.startActivity(in);
                        break;

                    case "teachingguide":


                        if(mItemList.get(position).getPdflink()!=null){
                            File f=new File(Checker.getFileLocation()+"/madata/syl/", getFileName(mItemList.get(position).getPdflink()));

                           if(f.exists()){

                               Intent in = new Intent(a, SyllabusActivity.class);
                               in.putExtra("title", a.getIntent().getStringExtra("title"));
                               in.putExtra("subject", mItemList.get(position).getSubjectname());
                               in.putExtra("class", a.getIntent().getStringExtra("class"));
                               in.putExtra("classid", a.getIntent().getStringExtra("classid"));
                               in.putExtra("source", a.getIntent().getStringExtra("source"));
                               in.putExtra("file", getFileName(mItemList.get(position).getPdflink()));
                               a.startActivity(in);

                           }else {

                               downloadfile(position);
                           }

                        }else {

                            Toast.makeText(v.getContext(), "Syllabus not available.", Toast.LENGTH_SHORT).show();

                        }



                        break;


                    case "refdocument":
                        in = new Intent(a, GrideList.class);
                        in.putExtra("title", mItemList.get(position).getSubjectname());
                        in.putExtra("subjectid", mItemList.get(position).getSubjectid());
                        in.putExtra("class", a.getIntent().getStringExtra("class"));
                        in.putExtra("classid", a.getIntent().getStringExtra("classid"));
                        in.putExtra("type", "doc");
                        a.startActivity(in);
                        break;


                }


            }
        });

    }

    private void downloadfile(final int position){

        // The download starts only from onPermissionGranted; both denial paths show a toast and
        // nothing else.
        SubjectlistActivity.permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                // downloadHolder is set to the same object that startdownload later stamps with
                // the new id. The id is reset to 0 first so it cannot match an earlier request.
                downloadHolder = holder;
                tper=0;
                holder.downloadId=0;

                // Cancelling the loader stops all requests and releases the manager; any
                // exception, such as when no manager exists yet, is ignored.
                holder.loader = new LoaderDialog(a, "Downloading ...", true).setCancle(new Oncancledialog() {
                    @Override
                    public void onCancel() {

                        try{
                            downloadManager.cancelAll();
                            downloadManager.release();
                        }catch (Exception e){
                        }


                    }
                }).show();

                tempp=position;

                startdownload(mItemList.get(position).getPdflink());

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
     * Returns the "tempclassId" preference unless it is exactly a single space, in which case it
     * falls back to "childclassid".
     */
    public String getCurrentClass() {

        String cid=getPref(a,"childclassid");

        if (!getPref(a,"tempclassId").equals(" ")) {

            cid=getPref(a,"tempclassId");

        } else {
            cid=getPref(a,"childclassid");
        }


        return cid;
    }

    /**
     * Creates the parent folder before the child, because mkdir creates only one level. Returns
     * the path relative to the storage root.
     */
    public String getloc() {

        makedir("madata");
        makedir("madata/syl/");

        return "madata/syl/";
    }

    private void makedir(String name) {

        // The storage root comes from SDCardConfig. The result of mkdir is not checked.
        File dir = new File(SDCardConfig.getUri(a) + "/" + name);
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Takes everything after the last '/'. A path without '/' gives the whole string, because
     * lastIndexOf returns -1. A path ending in '/' gives an empty name.
     */
    public String getFileName(String path){

        String filename = path.substring(path.lastIndexOf("/") + 1, path.length());

        return filename;
    }


    /**
     * Any earlier download is stopped and released first. A new manager, built with a pool size of
     * 1, then queues this request.
     */
    private void startdownload(String path) {

        try{
            downloadManager.cancelAll();
            downloadManager.release();
        }catch (Exception e){
        }

        // A '.' counts only after the last '/'. For "docs/math.pdf", the title is "math" and
        // the extension is "pdf"; for "docs/math" the title is "math" and there is no extension.
        int dot=path.lastIndexOf(".")>path.lastIndexOf("/") ? path.lastIndexOf(".") : path.length();
        file_title=path.substring(path.lastIndexOf("/")+1, dot);

        // Math.min keeps the start index within bounds when there is no extension. For
        // "docs/math", dot is 9 and the length is 9, so the start is min(10, 9) = 9 and the
        // extension is empty.
        String file_ext=path.substring(Math.min(dot+1,path.length()),path.length());

        // Initialize Download manager


        downloadManager = new ThinDownloadManager(1);
        // The policy returns fixed values: a timeout of 50000000, a retry count of 1 and a
        // back-off multiplier of 0. retry() changes nothing.
        RetryPolicy retryPolicy = new RetryPolicy() {
            @Override
            public void retry() throws RetryError {
                //Do nothing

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


        // getloc also creates the folders, so they exist before the destination path is built.
        File file = new File(SDCardConfig.getUri(a) + "/" + getloc());

        Uri downloadUri = Uri.parse(path);
        // Rebuilds the same name that getFileName produces, so "docs/math.pdf" is saved as
        // .../madata/syl/math.pdf. A name without an extension gets no trailing dot.
        Uri destinationUri =  Uri.parse(file.getPath()+"/"+file_title+(file_ext.isEmpty() ? "" : "."+file_ext));
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setRetryPolicy(retryPolicy)
                .setDownloadContext(a)//Optional
                .setStatusListener(myDownloadStatusListener);


        // The listener compares every callback against this id.
        holder.downloadId  = downloadManager.add(downloadRequest);


    }// startdownload

    /**
     * Returns "video" for counts of 1 or less, including 0 and negative numbers, and "videos" for
     * 2 or more.
     */
    private String getfile(int x){
        String name="video";

        if(x>1){

            name="videos";
        }


        return name;
    }

    /**
     * Each callback acts only when the request id equals downloadHolder.downloadId.
     */
    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {

            final int id = downloadRequest.getDownloadId();

            // Callbacks for any other request id are ignored.
            if(id == downloadHolder.downloadId){

                downloadHolder.loader.dismiss();
                // Releasing here means the next startdownload must create a new manager, which it
                // always does.
                downloadManager.release();

                // Rebinding every row re-checks file existence, so the downloaded row can now show
                // its view button.
                notifyDataSetChanged();

                Toast.makeText(a, "Download Complete", Toast.LENGTH_SHORT).show();


            }


        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {

            final int id = downloadRequest.getDownloadId();

            if(id == downloadHolder.downloadId) {

                downloadHolder.loader.dismiss();
                // No list refresh on failure, because no new file was written for the view button
                // to reflect.
                downloadManager.release();


                Toast.makeText(a, "Download failed", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {

            final int id = downloadRequest.getDownloadId();

            if(id == downloadHolder.downloadId) {

                // The same percentage drives both the message text and the loader's progress bar.
                downloadHolder.loader.setmsg("Downloading file  "+progress+"% ...");

                downloadHolder.loader.progress(progress);

            }

        }
    }
}
