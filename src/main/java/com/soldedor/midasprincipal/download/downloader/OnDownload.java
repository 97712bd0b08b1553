/*
 * Callbacks for a batch download: a count of finished files so far, then the final total with its
 * error count.
 */
package com.soldedor.midasprincipal.download.downloader;

public interface OnDownload {
     void OnSuccess(int total,int count);
     void OnComplete(int total,int errorcount);
}
