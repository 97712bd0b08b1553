/*
 * Offers two download paths. The first download method reuses an existing file of the expected
 * size, checks free internal storage, then starts DownloadService with a DownloadReceiver that
 * turns its progress messages into OnStart callbacks. The second queues a file with the system
 * DownloadManager into the public external folder named by getFoldername, and counts
 * ACTION_DOWNLOAD_COMPLETE broadcasts against the batch length to report per-file and final
 * results. setfileuri picks both the local subfolder and that external folder name, so it belongs
 * before either download; unregister removes the batch receiver.
 */
package com.soldedor.midasprincipal.download.downloader;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.StatFs;

import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;

import java.io.File;

public class Downloader {
    Context context;
    /**
     * fileuri starts as baseurl() and gains a folder name only through setfileuri.
     */
    String fileuri,servicestring = Context.DOWNLOAD_SERVICE, foldername,download_id;
    File[] files;
    String[] filenames;
    DownloadManager downloadmanager;
    DownloadManager.Request requests;
    IntentFilter downloadCompleteIntentFilter;
    BroadcastReceiver downloadCompleteReceiver;
    OnDownload onDownload = null;
    String downloadCompleteIntentName = DownloadManager.ACTION_DOWNLOAD_COMPLETE;
    OnStart onStart;
    /**
     * These counters are only incremented, so one instance tracks one batch; a second batch on the
     * same instance continues from the old counts.
     */
    int count = 0, errcount = 0;

    public Downloader(Activity context) {
        this.context = context;
        downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        fileuri = baseurl();
    }

    public Downloader(Context context) {
        this.context = context;
        downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        fileuri = baseurl();
    }

    public String getDownload_id() {
        return download_id;
    }

    public void setDownload_id(String download_id) {
        this.download_id = download_id;
    }

    public void download(float memory_size, String url, final String filename,final OnStart onStart) {
        this.onStart = onStart;
        File file  = new File(fileuri() + "/" + filename);
        // The logged path omits the "/" that the real path above contains.
        L.d("location  ===="+fileuri()+filename);
        L.d("sizeeeee ===="+file.length()+">"+ (int)memory_size);
        // skip the download when a file of the expected size is already there
        if(file.length() != (int)memory_size){
            // The free byte count of the data partition is compared with memory_size.
            if(getAvailableInternalMemorySize() > memory_size) {
            deleteIfExist(file);

                // A previous cancel left the flag false, and the service would otherwise drop this
                // intent.
                DownloadService.shouldContinue  = true;
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra("url",url);
                intent.putExtra("folder",fileuri());
                intent.putExtra("filename",filename);
                // DownloadReceiver copies onStart into its own field when it is built, so this
                // must follow the assignment above; a later call with another listener does not
                // redirect this receiver.
                intent.putExtra("receiver", new DownloadReceiver(new Handler()));
                context.startService(intent);
            }else{
                onStart.OnMemoryFull();
            }
        }else{
            onStart.OnComplete(fileuri() +"/"+ filename);
        }

    }
    /**
     * Returns free bytes as available blocks times block size, e.g. 1000 blocks of 4096 bytes
     * gives 4096000; the int getters are used below API 18.
     */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize, availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        }else{
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        return availableBlocks * blockSize;
    }

    public void cancel(){
        // The service stops after the chunk in progress, and the next single-file download call
        // sets the flag back to true.
        DownloadService.shouldContinue = false;
    }
    public void download(String url,String filename,int length,String foldername,final OnDownload onDownload) {
        final int total = length;
        final OnDownload listener = onDownload;
        try {
            setDownload_id("downloader:" + System.currentTimeMillis());
            Uri uri = Uri.parse(url);
            downloadCompleteIntentFilter = new IntentFilter(downloadCompleteIntentName);
            // The receiver is registered only once per instance, so later calls reuse it together
            // with the total captured by the first call.
            if (downloadCompleteReceiver == null) {
            downloadCompleteReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // Each broadcast counts as one finished file, e.g. with total 3 the calls are
                    // OnSuccess(3,1), OnSuccess(3,2), then OnComplete(3, errcount).
                    count++;
                    if(total == count){
                        listener.OnComplete(total, errcount);
                    }else{
                        listener.OnSuccess(total, count);
                    }
                }

            };
            context.registerReceiver(downloadCompleteReceiver, downloadCompleteIntentFilter);
            }
            requests = new DownloadManager.Request(uri);
            requests.setDescription("Downloading ...");
            // The old copy is deleted under fileuri, while DownloadManager writes to the public
            // external folder given by getFoldername.
            deleteIfExist(new File(fileuri() +"/"+ filename));

            downloadmanager.enqueue(requests.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false).setTitle(filename).setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN).setDestinationInExternalPublicDir(getFoldername(), filename));

        } catch (Exception e) {
            // A request that fails to queue counts as a finished file with an error, so the batch
            // can still reach total; no OnSuccess is sent for it.
            count++;
            errcount++;
            if(total == count) {
                listener.OnComplete(total, errcount);
            }
        }
    }
    /**
     * The delete result and any exception are ignored.
     */
    private void deleteIfExist(File file){
        try {
            if (file.exists()) {
                file.delete();
            }
        }catch (Exception e){

        }
    }
    public String getFoldername() {
        return foldername;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public String baseurl() {
        return Checker.getFileLocation()+"/";
    }

    public void setfileuri(String foldername) {
        setFoldername(foldername);
        fileuri = baseurl() + foldername;
    }

    public String fileuri() {
        return fileuri;
    }

    public int nos() {
        // Throws NullPointerException unless readFile has run first and filled files.
        return files.length;
    }

    public void readFile() {
        // listFiles returns null if the folder does not exist, and the next line then throws.
        files = new File(fileuri()).listFiles();
        filenames = new String[files.length];
        L.d( "Downloader Size: " + files.length);

        for (int i = 0; i < files.length; i++) {
            L.d( "Downloader FileName:" + files[i].getName());
            L.d( "Downloader FileSize:" + files[i].length());
            filenames[i] = files[i].getName();
        }
    }


    private class DownloadReceiver extends ResultReceiver {
        /**
         * Captured once when the receiver is constructed.
         */
        private final OnStart listener = onStart;

        public DownloadReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (resultCode == DownloadService.UPDATE_PROGRESS) {
                try {
                    int progress = resultData.getInt("progress");
                    // 100 is the only completion signal; the service sends it only after a full
                    // download.
                    if (progress == 100) {
                        listener.OnComplete(resultData.getString("file"));
                    } else {
                        listener.OnProgress(progress);
                    }
                }catch (Exception e){

                }
            }
        }
    }

    public void unregister(){
        // Removes the receiver registered by the batch download.
        context.unregisterReceiver(downloadCompleteReceiver);
        // Resetting to null lets the next batch download register a fresh receiver with its own
        // total.
        downloadCompleteReceiver = null;
    }

}
