/*
 * Offline-mode activity. It calls the base onCreate, then inflates the layout whose
 * NavHostFragment drives the offline screens.
 */
package com.vallatia.amlakplus;

import android.os.Bundle;

import app.di.OfflineActivityBase;

/**
 * Offline mode, opened from the splash's offline button and when MainActivity loses the network
 * (DisconnectDialog). It hosts the offline graph (res/navigation/offline_nav.xml) in
 * activity_offline's NavHostFragment: OfflineHomeFragment and the saved, my-files, customers and
 * contracts lists, all read from the local Room database. Hilt injects nothing into it
 * (ApplicationComponent's injectOfflineActivity is empty).
 */
public class OfflineActivity extends OfflineActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept before setContentView so the base class's setup completes before the offline
        // graph's first fragment starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
    }
}
