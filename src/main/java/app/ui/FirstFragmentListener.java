/*
 * Carries a FirstFragment reference for use as AppUpdateDialog's dialog listener and download
 * listener.
 */
package app.ui;

import app.ui3.AppUpdateDialog;
import com.vallatia.amlakplus.view.FirstFragment;

public final class FirstFragmentListener implements AppUpdateDialog.DialogListener, AppUpdateDialog.DownloadListener {

    public final FirstFragment fragment;

    public FirstFragmentListener(FirstFragment fragment, int useless) {
        this.fragment = fragment;
    }
}
