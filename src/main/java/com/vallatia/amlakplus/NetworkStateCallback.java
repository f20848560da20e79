package com.vallatia.amlakplus;

import android.net.ConnectivityManager;
import android.net.Network;

import app.ui3.DisconnectDialog;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;

    public NetworkStateCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DisconnectDialog disconnectDialog = new DisconnectDialog(activity);
                disconnectDialog.listener = new DisconnectDialog.DisconnectListener() {
                };
                // Skips showing while the activity is finishing, since its window is going away.
                if (!activity.isFinishing()) disconnectDialog.show();
            }
        });
    }

    @Override
    public void onAvailable(Network network) {
    }
}
