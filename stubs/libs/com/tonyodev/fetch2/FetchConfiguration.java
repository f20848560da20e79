// Stands in for the Fetch download library (com.tonyodev.fetch2, Fetch2 by Tonyo Lashley), which no
// registry here serves. Only the members the app calls.
package com.tonyodev.fetch2;

import android.content.Context;

/** How a Fetch instance works; the app takes the defaults: one download at a time. */
public class FetchConfiguration {
    final Context appContext;

    FetchConfiguration(Context appContext) {
        this.appContext = appContext;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context.getApplicationContext());
        }
    }
}
