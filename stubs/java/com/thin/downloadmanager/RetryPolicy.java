// Stand-in for ThinDownloadManager's RetryPolicy (com.thin.downloadmanager), not served here: the
// timeout and the number of retries of a request.
package com.thin.downloadmanager;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    float getBackOffMultiplier();

    void retry() throws RetryError;
}
