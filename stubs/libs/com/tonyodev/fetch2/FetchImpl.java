// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import com.tonyodev.fetch2core.Func;

/**
 * One background thread takes the queued downloads by priority (then in the order queued) and
 * fetches each with HttpURLConnection, following redirects, into its file. Listeners hear on the
 * main thread: onStarted once the server answered, onProgress whenever the percentage changes (or
 * every half second while the length is unknown), then onCompleted, onError or onCancelled.
 */
final class FetchImpl implements Fetch {
    private final FetchConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The queue lives only in memory, so queued and half-written downloads are lost with the
     * process, and every download starts again from its first byte, truncating its file. Fetch
     * itself keeps its downloads in a database and can resume them.
     */
    private final PriorityBlockingQueue<Task> queue = new PriorityBlockingQueue<>();
    private final AtomicLong order = new AtomicLong();
    private volatile Task running;
    private Thread worker;

    FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        File file = new File(request.file);
        File folder = file.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            Error error = Error.FILE_NOT_CREATED.with(new IOException("cannot create " + folder));
            mainHandler.post(() -> func2.call(error));
            return this;
        }
        queue.add(new Task(new Download(request), order.getAndIncrement()));
        startWorker();
        mainHandler.post(() -> func.call(request));
        return this;
    }

    @Override
    public Fetch cancelAll() {
        Task task;
        while ((task = queue.poll()) != null) {
            Download download = task.download;
            post(listener -> listener.onCancelled(download));
        }
        Task current = running;
        if (current != null) {
            current.cancelled = true;
        }
        return this;
    }

    private synchronized void startWorker() {
        if (worker == null) {
            worker = new Thread(this::work, "fetch-download");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void work() {
        while (true) {
            try {
                running = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            download(running);
            running = null;
        }
    }

    private void download(Task task) {
        Download download = task.download;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.request.url).openConnection();
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code + " for " + download.request.url));
                return;
            }
            download.total = connection.getContentLengthLong();
            post(listener -> listener.onStarted(download, Collections.emptyList(), 1));
            long started = System.currentTimeMillis();
            long lastReport = started;
            int lastProgress = -2;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(download.request.file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.cancelled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    long now = System.currentTimeMillis();
                    int progress = download.getProgress();
                    if (progress != lastProgress || (progress < 0 && now - lastReport >= 500)) {
                        lastProgress = progress;
                        lastReport = now;
                        long elapsed = Math.max(1, now - started);
                        long perSecond = download.downloaded * 1000 / elapsed;
                        long eta = download.total > 0 && perSecond > 0 ? (download.total - download.downloaded) * 1000 / perSecond : -1;
                        post(listener -> listener.onProgress(download, eta, perSecond));
                    }
                }
            }
            if (task.cancelled) {
                post(listener -> listener.onCancelled(download));
            } else {
                if (download.total < 0) {
                    download.total = download.downloaded;
                }
                post(listener -> listener.onCompleted(download));
            }
        } catch (IOException | RuntimeException e) {
            fail(download, Error.UNKNOWN_IO_ERROR, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(Download download, Error error, Throwable cause) {
        error.with(cause);
        post(listener -> listener.onError(download, error, cause));
    }

    private interface Event {
        void tell(FetchListener listener);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.tell(listener);
            }
        });
    }

    /** A queued download; a higher priority comes first, then the one queued first. */
    private static final class Task implements Comparable<Task> {
        final Download download;
        final long order;
        volatile boolean cancelled;

        Task(Download download, long order) {
            this.download = download;
            this.order = order;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.download.request.priority.compareTo(download.request.priority);
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
