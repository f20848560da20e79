/*
 * Handles the three controls of DisconnectDialog. Kind 0 (the refresh icon) rechecks connectivity,
 * kind 1 (exit) closes activities, and any other kind (offline) opens OfflineActivity. Each
 * reaches the hosting activity through the chain host.owner.activity of the cast listener.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.vallatia.amlakplus.NetworkStateCallback;
import com.vallatia.amlakplus.OfflineActivity;

public final class DisconnectClickListener implements View.OnClickListener {
    public final int kind;
    public final DisconnectDialog dialog;

    public DisconnectClickListener(DisconnectDialog dialog, int kind) {
        this.kind =kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DisconnectDialog disconnectDialog = this.dialog;
                // Each branch does nothing while the dialog has no listener. The listener is cast
                // to NetworkStateCallback.Callback.DialogListener, so any other DisconnectListener
                // implementation throws ClassCastException.
                DisconnectDialog.DisconnectListener disconnectListener = disconnectDialog.listener;
                if (disconnectListener != null) {
                    NetworkStateCallback.Callback.DialogListener dialogListener = (NetworkStateCallback.Callback.DialogListener) disconnectListener;
                    // The animation plays on every tap with a listener, whether or not the network
                    // is back.
                    disconnectDialog.animation.playAnimation();
                    // The dialog is closed only when the activity's ConnectivityManager reports an
                    // active network that is connected; with no active network, or one not yet
                    // connected, the dialog stays open.
                    if (dialogListener.host.owner.activity.connectivityManager.getActiveNetworkInfo() != null && dialogListener.host.owner.activity.connectivityManager.getActiveNetworkInfo().isConnected()) {
                        dialogListener.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                DisconnectDialog.DisconnectListener disconnectListener2 = this.dialog.listener;
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                if (disconnectListener2 != null) {
                    ((NetworkStateCallback.Callback.DialogListener) disconnectListener2).host.owner.activity.finishAffinity();
                    return;
                }
                return;
            default:
                DisconnectDialog.DisconnectListener disconnectListener3 = this.dialog.listener;
                if (disconnectListener3 != null) {
                    // OfflineActivity is started on top; the dialog itself is not dismissed here.
                    Intent intent = new Intent(((NetworkStateCallback.Callback.DialogListener) disconnectListener3).host.owner.activity, OfflineActivity.class);
                    ((NetworkStateCallback.Callback.DialogListener) disconnectListener3).host.owner.activity.startActivity(intent);
                }
        }
    }
}
