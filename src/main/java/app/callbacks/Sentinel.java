/*
 * Holds one shared marker object, compared by identity, carrying no data.
 */
package app.callbacks;

public final class Sentinel {
    public static final Object SENTINEL = new Object();
}
