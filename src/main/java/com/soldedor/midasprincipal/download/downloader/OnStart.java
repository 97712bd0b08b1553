/*
 * Callbacks for a single service download: the finished file path, the percent progress, or not
 * enough free storage.
 */
package com.soldedor.midasprincipal.download.downloader;

public interface OnStart {
     void OnComplete(String file);
     void OnProgress(int percent);
     void OnMemoryFull();
}
