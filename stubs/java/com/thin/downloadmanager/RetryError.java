// Stand-in for ThinDownloadManager's RetryError (com.thin.downloadmanager), not served here: thrown
// by a RetryPolicy to stop retrying.
package com.thin.downloadmanager;

public class RetryError extends Exception {
}
