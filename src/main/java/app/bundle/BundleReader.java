/*
 * Boxes the Bundle int stored under the key k0_2.c(index) gives.
 */
package app.bundle;

import android.os.Bundle;

import z3.k0_2;

public final class BundleReader {
    public static Integer readInt(int index, Bundle extras) {
        // Bundle.getInt returns 0 for an absent key, so a missing extra reads as 0.
        return Integer.valueOf(extras.getInt(k0_2.c(index)));
    }
}
