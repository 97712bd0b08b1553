/*
 * Runs one HTTP download per intent on the IntentService worker thread. It takes url, folder,
 * filename and a ResultReceiver from the extras and streams the body into folder/filename in 1 KB
 * chunks. After each chunk it sends UPDATE_PROGRESS with a percent capped at 99 and the file path,
 * and it sends 100 only after the read loop ends normally. The static shouldContinue flag, shared
 * with Downloader, is checked before starting and after each chunk so that a cancel stops the
 * loop.
 */
package com.soldedor.midasprincipal.download.downloader;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService {
    public static final int UPDATE_PROGRESS = 8344;
    /**
     * volatile because Downloader writes it from another thread while the worker loop reads it
     * between chunks.
     */
    public static volatile boolean shouldContinue = true;
    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (shouldContinue) {
            String urlToDownload = intent.getStringExtra("url");
            ResultReceiver receiver = intent.getParcelableExtra("receiver");
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(urlToDownload);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(connection.getInputStream());
                output = new FileOutputStream(intent.getStringExtra("folder") + "/" + intent.getStringExtra("filename"));

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    Bundle resultData = new Bundle();
                    // Worked example with fileLength 2048: after 1024 bytes this gives 50, and
                    // after 2048 it gives 100, which is capped to 99. An unknown length (-1)
                    // always reports 0.
                    resultData.putInt("progress", (int) (fileLength > 0 ? Math.min(99, total * 100 / fileLength) : 0));
                    resultData.putString("file", intent.getStringExtra("folder") + "/" + intent.getStringExtra("filename"));
                    // The progress is sent before this chunk is written to the file.
                    receiver.send(UPDATE_PROGRESS, resultData);
                    output.write(data, 0, count);
                    // On cancel the method returns before the 100 message, the finally block still
                    // closes both streams, and the partly written file stays on disk.
                    if (!shouldContinue) {
                        stopSelf();
                        return;
                    }
                }

                output.flush();
                output.close();
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here skips the final 100 message, so the receiver gets no completion
                // signal for a failed download.
                return;
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

            // Reached only after a full download, so the receiver gets 100 once the file is
            // complete.
            Bundle resultData = new Bundle();
            resultData.putInt("progress", 100);
            resultData.putString("file", intent.getStringExtra("folder") + "/" + intent.getStringExtra("filename"));
            receiver.send(UPDATE_PROGRESS, resultData);
        }else{
            // An intent that arrives while the flag is false is dropped without any message to its
            // receiver.
            stopSelf();
        }
    }

    /**
     * The null check covers streams that were never opened, for example when connect() failed
     * before input or output was assigned.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
