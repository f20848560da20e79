// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

/** What to download (url) and where to write it (file, a path on the device). */
public class Request {
    final String url;
    final String file;
    Priority priority = Priority.NORMAL;
    NetworkType networkType = NetworkType.ALL;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
