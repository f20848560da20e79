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

    /**
     * The work posted to the UI thread when the network is lost. DisconnectClickListener reaches
     * the activity through its dialog listener: listener.host.owner.activity.
     */
    public abstract class Callback implements Runnable {
        public final NetworkStateCallback owner = NetworkStateCallback.this;

        /** The disconnect dialog's listener; dialog is the dialog it listens to. */
        public abstract class DialogListener implements DisconnectDialog.DisconnectListener {
            public final Callback host = Callback.this;
            public DisconnectDialog dialog;
        }
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new Callback() {
            @Override
            public void run() {
                DisconnectDialog disconnectDialog = new DisconnectDialog(activity);
                disconnectDialog.listener = new DialogListener() {
                    {
                        dialog = disconnectDialog;
                    }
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
