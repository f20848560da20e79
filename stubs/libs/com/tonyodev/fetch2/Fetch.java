// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

/** Downloads requests in the background and tells its listeners how they go. */
public interface Fetch {
    /** Adds a listener; adding one twice keeps one. */
    Fetch addListener(FetchListener listener);

    /**
     * Queues the request; func is called with it once queued, func2 with the error when it cannot be
     * (its file cannot be created). Both are called on the main thread.
     */
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    /** Stops the running download and drops the queued ones; each is reported as cancelled. */
    Fetch cancelAll();

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
