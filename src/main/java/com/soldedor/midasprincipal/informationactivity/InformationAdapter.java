/*
 * Renders each InformationObject as a row and handles taps on its attachment. Images open in
 * ImageViewActivity by URL. Other files open from the madata/info folder if a copy is already
 * there; otherwise the adapter asks the static permission helper of InformationActivity for
 * storage access, shows a cancelable LoaderDialog on the last bound holder and queues one download
 * through ThinDownloadManager. The status listener acts only on the download id stored in holder.c
 * and refreshes the rows when it completes. mItemList is the activity's list; this class reads it
 * and does not modify it.
 */
package com.soldedor.midasprincipal.informationactivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;
import com.soldedor.midasprincipal.util.customView.Oncancledialog;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryError;
import com.thin.downloadmanager.RetryPolicy;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.List;

public class InformationAdapter extends BaseAdapter<InformationObject> {
    /**
     * The most recently bound holder, reassigned on every onBindViewHolder; the download code
     * keeps its dialog and id here whichever row was tapped.
     */
    InfoView holder;
    /**
     * SDK level, read once, that chooses between setBackgroundDrawable and setBackground.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;

    /**
     * Keeps the caller's list object itself, so changes the activity makes to it appear after
     * notifyDataSetChanged.
     */
    public InformationAdapter(Activity a, List<InformationObject> mlist) {
        this.mItemList = mlist;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView;
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_info, parent, false);
        return new InfoView(mView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        holder = (InfoView) holder1;
        // The extension is everything after the last dot, upper-cased: 'a/b/report.pdf' gives
        // 'PDF'. A URL without a dot yields the whole URL, and a null file yields an empty string.
        String ext = mItemList.get(position).getFile() == null ? "" : getFileExtension(mItemList.get(position).getFile()).toUpperCase();
        // A null image URL shows the bundled default avatar; any other value, even an empty one,
        // goes to Glide.
        if (mItemList.get(position).getProfileimage() == null) {
            holder.user_image.setImageDrawable(holder.rView.getResources().getDrawable(R.drawable.default_user));
        } else {
            holder.setUser_image(mItemList.get(position).getProfileimage());
        }
        holder.user_name.setText(mItemList.get(position).getSendername());
        holder.date.setText(mItemList.get(position).getPosteddatetime());
        holder.user_post.setText(mItemList.get(position).getSendertype());
        // Rows are recycled, so the school line is hidden explicitly when the name is null or
        // empty instead of keeping what a previous row set.
        if(mItemList.get(position).getOrganizationname()!=null && mItemList.get(position).getOrganizationname().length()!=0) {
            holder.school_name.setVisibility(View.VISIBLE);
            holder.school_name.setText(mItemList.get(position).getOrganizationname());
        }else {

            holder.school_name.setVisibility(View.GONE);
        }
        holder.subject.setText(mItemList.get(position).getSubject());
        // A row with a file gets a name, a click handler and a type badge; a row without one has
        // all three cleared below, because a recycled holder may still carry another row's values.
        if (mItemList.get(position).getFile() != null) {
            holder.filename.setText(getFileName(mItemList.get(position).getFile()));
            holder.layout_filename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mediatype is lower-cased without a null check, so it must be present
                    // whenever file is set; 'image' in any case opens the viewer with the remote
                    // URL and downloads nothing.
                    if (mItemList.get(position).getMediatype().toLowerCase().equals("image")) {
                        Intent i = new Intent(a, ImageViewActivity.class);
                        i.putExtra("image", mItemList.get(position).getFile());
                        a.startActivity(i);
                    } else {
                        // Looks for a local copy by the last path segment of the URL, the same
                        // name that startdownload saves under.
                        File myFile = new File(Checker.getFileLocation() + "/madata/info/", getFileName(mItemList.get(position).getFile()));

                        if (myFile.exists()) {
                            String mimetype;
                            MimeTypeMap map = MimeTypeMap.getSingleton();
                            // The MIME type is looked up from fileExt of the file name; an
                            // extension the map does not know gives a null type.
                            mimetype = map.getMimeTypeFromExtension(fileExt(getFileName(mItemList.get(position).getFile())));
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    Uri photoURI = FileProvider.getUriForFile(a, "com.soldedor.midasprincipal.parbat", myFile);
                                    intent.setDataAndType(photoURI, mimetype);
                                } else {
                                    intent.setDataAndType(Uri.fromFile(myFile), mimetype);
                                }
                                a.startActivity(intent);
                            } catch (ActivityNotFoundException nf) {
                                Toast.makeText(a, "No activity found to open this attachment.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // With no local copy a download starts; once it finishes, another tap
                            // finds the file and opens it.
                            downloadfile(position);
                        }
                    }
                }
            });
            // Badge: 'IMG' for image media, otherwise the upper-cased extension, on a colored
            // background for PDF or DOC and a plain one for anything else; 'report.docx' shows
            // 'DOCX' on the plain background.
            if (mItemList.get(position).getMediatype().toLowerCase().equals("image")) {
                holder.file_icon.setText("IMG");
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.file_icon.setBackgroundDrawable(holder.rView.getResources().getDrawable(R.drawable.bg_img));
                } else {
                    holder.file_icon.setBackground(holder.rView.getResources().getDrawable(R.drawable.bg_img));
                }
            } else if (ext.equals("PDF")) {
                holder.file_icon.setText(ext);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.file_icon.setBackgroundDrawable(holder.rView.getResources().getDrawable(R.drawable.bg_pdf));
                } else {
                    holder.file_icon.setBackground(holder.rView.getResources().getDrawable(R.drawable.bg_pdf));
                }
            } else if (ext.equals("DOC")) {
                holder.file_icon.setText(ext);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.file_icon.setBackgroundDrawable(holder.rView.getResources().getDrawable(R.drawable.bg_doc));
                } else {
                    holder.file_icon.setBackground(holder.rView.getResources().getDrawable(R.drawable.bg_doc));
                }
            } else {
                holder.file_icon.setText(ext);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.file_icon.setBackgroundDrawable(holder.rView.getResources().getDrawable(R.drawable.bg_normal));
                } else {
                    holder.file_icon.setBackground(holder.rView.getResources().getDrawable(R.drawable.bg_normal));
                }
            }
        } else {
            holder.filename.setText("");
            holder.file_icon.setText("");
            holder.file_icon.setBackgroundDrawable(null);
            holder.layout_filename.setOnClickListener(null);
        }
    }

    /**
     * Extension used for the MIME lookup: drops any query string, takes the text after the last
     * dot, cuts it at '%' or '/', and lower-cases it. 'x/file.PDF?v=2' gives 'pdf', 'a.b/c' gives
     * 'b', and a name with no dot gives null.
     */
    private String fileExt(String url) {
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf(".") + 1);
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"));
            }
            return ext.toLowerCase();
        }
    }

    int tper = 0;

    /**
     * Works only after storage permission is granted: it then resets the counters, opens a
     * cancelable progress dialog on the holder field, records the position and queues the
     * download. Both denial callbacks only show a toast. It needs the static helper that
     * InformationActivity sets up in activityCreated.
     */
    private void downloadfile(final int position) {

        InformationActivity.permissionHelper.request(new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                tper =0;
                holder.c=0;
                // Cancelling the dialog stops every queued download and releases the manager; any
                // exception the manager throws here is swallowed.
                holder.loader = new LoaderDialog(a, "Downloading ...",true).setCancle(new Oncancledialog() {
                    @Override
                    public void onCancel() {
                        try {
                            downloadManager.cancelAll();
                            downloadManager.release();
                        }catch (Exception e)
                        {}
                    }
                }).show();
                tempp = position;
                startdownload(mItemList.get(position).getFile());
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

    private ThinDownloadManager downloadManager;
    String file_title;

    /**
     * Keeps a single download active: any earlier manager is cancelled and released first, and on
     * the first call, while the field is still null, the exception lands in the empty catch. A new
     * manager with a pool size of one then takes the request.
     */
    private void startdownload(final String url) {
        try {
            downloadManager.cancelAll();
            downloadManager.release();
        } catch (Exception e) {
        }
        downloadManager = new ThinDownloadManager(1);
        // Each attempt times out after 20000 ms; retry() lets the first call through and throws
        // RetryError from the second call on.
        RetryPolicy retryPolicy = new RetryPolicy() {
            private int retries = 0;

            @Override
            public int getCurrentTimeout() {
                return 20000;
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
                if (++retries > 1) {
                    throw new RetryError();
                }
            }
        };

        File dest;
        // The destination folder is madata/info/ under the root from SDCardConfig; getloc creates
        // it when it is missing.
        dest = new File(SDCardConfig.getUri(a) + "/" + getloc());
        Uri downloadUri = Uri.parse(url);
        // Saved under getFileName, the name the list opens; ".../docs/report.pdf" gives "report.pdf".
        Uri destinationUri = Uri.parse(dest.getPath() + "/" + getFileName(url));
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setRetryPolicy(retryPolicy)
                .setDownloadContext(a)
                .setStatusListener(myDownloadStatusListener);

        // The returned id is stored so the listener can ignore callbacks for any other request.
        holder.c = downloadManager.add(downloadRequest);
    }

    /**
     * Creates the parent folder before the child because mkdir makes only one level; returns the
     * relative folder path.
     */
    public String getloc() {
        makedir("madata");
        makedir("madata/info/");
        return "madata/info/";
    }

    private void makedir(String dir_name) {
        File dir = new File(SDCardConfig.getUri(a) + "/" + dir_name);

        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    /**
     * Returns the last '/'-separated segment: 'a/b/report.pdf' gives 'report.pdf', 'a/b/' gives
     * 'b' since split drops trailing empty parts, and a query string stays in the name.
     */
    public String getFileName(String url) {
        String nm[] = url.split("/");
        return nm[nm.length - 1];
    }

    /**
     * Unlike fileExt, this keeps any query string and the original case, and it returns the whole
     * string when there is no dot.
     */
    public String getFileExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }
    int tempp=0;
    class MyDownloadDownloadStatusListener implements DownloadStatusListenerV1
    {
        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            // Only the download whose id startdownload stored closes the dialog;
            // notifyDataSetChanged then rebinds the rows so the next tap finds the saved file.
            if((downloadRequest.getDownloadId() == holder.c)) {
                holder.loader.dismiss();
                notifyDataSetChanged();

                Toast.makeText(a, "Download Complete", Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            // A failure closes the dialog and shows a toast, leaving the rows as they are.
            if ((downloadRequest.getDownloadId() == holder.c)) {
                holder.loader.dismiss();
                Toast.makeText(a, "Download failed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if ((downloadRequest.getDownloadId() == holder.c)) {
                // progress is a percentage, shown both in the message text and on the dialog's
                // bar.
                holder.loader.setmsg("Downloading file  "+progress+"% ...");
                holder.loader.progress(progress);
            }
        }

    }
    /**
     * A single listener instance serves every request and tells them apart by download id.
     */
    MyDownloadDownloadStatusListener myDownloadStatusListener = new MyDownloadDownloadStatusListener();

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return mItemList.size();
    }

    private String getfile(int size) {
        if (size > 1)
            return "videos";
        else
            return "video";
    }

}
