// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2core;

/** A callback with one result: the queued request, or the error that kept it out of the queue. */
public interface Func<R> {
    void call(R result);
}
