// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

import java.util.List;

import com.tonyodev.fetch2core.DownloadBlock;

/** Told, on the main thread, how each download goes. */
public interface FetchListener {
    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    /** etaInMilliseconds is -1 while unknown; downloadedBytesPerSecond is the average so far. */
    void onProgress(Download download, long etaInMilliseconds, long downloadedBytesPerSecond);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onCancelled(Download download);
}
