// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

/** A queued download as its listeners see it. */
public class Download {
    final Request request;
    /** Bytes written so far, and the length the server announced (-1 when it announced none). */
    volatile long downloaded;
    volatile long total = -1;

    Download(Request request) {
        this.request = request;
    }

    /** The path the download is written to. */
    public String getFile() {
        return request.file;
    }

    /** The part written, 0 to 100, or -1 while the length is unknown. */
    public int getProgress() {
        if (total <= 0) {
            return total == 0 ? 100 : -1;
        }
        return (int) (downloaded * 100 / total);
    }
}
