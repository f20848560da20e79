// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

/** Why a download failed; the throwable behind the last failure of each kind is kept with it. */
public enum Error {
    /** The server answered with a status other than 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** The file to write could not be created. */
    FILE_NOT_CREATED,
    /** Reading from the connection or writing the file failed. */
    UNKNOWN_IO_ERROR,
    UNKNOWN;

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    Error with(Throwable cause) {
        throwable = cause;
        return this;
    }
}
