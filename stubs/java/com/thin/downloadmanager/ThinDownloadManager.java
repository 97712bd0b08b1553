// Stand-in for ThinDownloadManager (com.thin.downloadmanager), a download queue library that is not
// served here. Written from this app's calls: downloads each request over HTTP(S) with
// HttpURLConnection on a background thread, writes the body to the destination file, retries as the
// request's RetryPolicy allows, and calls the status listener on the main thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    /** Ids stay unique across managers, since the app keeps only the last id it got. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int DEFAULT_TIMEOUT = 20000;

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DownloadRequest> requests = new ArrayList<>();

    public ThinDownloadManager(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    public int add(final DownloadRequest request) {
        request.id = NEXT_ID.getAndIncrement();
        synchronized (requests) {
            requests.add(request);
        }
        executor.execute(() -> run(request));
        return request.id;
    }

    /** Stops every request; cancelled requests report nothing more. */
    public void cancelAll() {
        synchronized (requests) {
            for (DownloadRequest r : requests) r.cancelled = true;
            requests.clear();
        }
    }

    public void release() {
        cancelAll();
        executor.shutdownNow();
    }

    private void run(DownloadRequest request) {
        int retries = 0;
        while (!request.cancelled) {
            int[] status = {-1};
            try {
                fetch(request, status);
                post(request, () -> request.listener.onDownloadComplete(request));
                break;
            } catch (IOException e) {
                RetryPolicy policy = request.retryPolicy;
                if (!request.cancelled && policy != null && retries < policy.getCurrentRetryCount()) {
                    retries++;
                    try {
                        policy.retry();
                        continue;
                    } catch (RetryError stop) {
                        // falls through to the failure report
                    }
                }
                // The failure code is the HTTP status (404 for a missing file, for example), or -1
                // when no response came at all. The library instead reports its own error
                // constants, such as its unhandled-HTTP-code error.
                final int code = status[0];
                final String message = String.valueOf(e.getMessage());
                post(request, () -> request.listener.onDownloadFailed(request, code, message));
                break;
            }
        }
        synchronized (requests) {
            requests.remove(request);
        }
    }

    private void fetch(final DownloadRequest request, int[] status) throws IOException {
        int timeout = request.retryPolicy != null ? request.retryPolicy.getCurrentTimeout() : DEFAULT_TIMEOUT;
        HttpURLConnection c = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setInstanceFollowRedirects(true);
        File out = new File(request.destination.getPath());
        try {
            status[0] = c.getResponseCode();
            if (status[0] / 100 != 2) throw new IOException("HTTP " + status[0] + " for " + request.getUri());
            final long total = c.getContentLengthLong();
            File dir = out.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            long done = 0;
            int shown = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (request.cancelled) throw new IOException("cancelled");
                    os.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        final long soFar = done;
                        post(request, () -> request.listener.onProgress(request, total, soFar, percent));
                    }
                }
            }
        } catch (IOException e) {
            out.delete();
            throw e;
        } finally {
            c.disconnect();
        }
    }

    private void post(final DownloadRequest request, final Runnable call) {
        main.post(() -> {
            if (!request.cancelled && request.listener != null) call.run();
        });
    }
}
