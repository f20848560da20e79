/*
 * Shows a non-cancellable dialog with the newest version and its description, downloads the update
 * APK into the public Downloads folder with the Fetch library, and opens the package installer
 * when the download finishes. The constructor binds the views, hides the progress widgets and
 * routes each button to an AlertActionListener with an action code. startDownload creates the
 * Fetch configuration, the Fetch instance and a single listener the first time it runs. The
 * listener's callbacks drive applyDownloadState, which swaps the status text and the visible
 * buttons, and they also move the progress bar. installApk hands the finished file to the
 * installer through a FileProvider content URI.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AppUpdateDialog extends Dialog {

    public interface DialogListener {
    }

    public interface DownloadListener {
    }

    /**
     * Update details passed in by the caller; the constructor shows lastVersion and description,
     * and startDownload reads downloadUrl.
     */
    public String lastVersion;
    public String description;
    public String downloadUrl;

    public TextView lastVersionView;
    public TextView descriptionView;

    public MaterialButton updateButton;
    public MaterialButton exitButton;
    public MaterialButton cancelButton;
    public MaterialButton updateFromSiteButton;

    public ProgressBar progressBar;
    public TextView progressValueView;
    public TextView statusView;

    public LinearLayout loadingView;

    public DialogListener dialogListener;
    public DownloadListener downloadListener;

    /**
     * Both stay null until the first startDownload call and are reused by later calls.
     */
    public FetchConfiguration fetchConfig;
    public Fetch fetch;
    public static final int DEFAULT_STATE = 0;

    /**
     * Built once in startDownload and kept, so a repeated download reuses the same callbacks.
     */
    public FetchListener fetchListener;


    public AppUpdateDialog(@NonNull Context context, String lastVersion, String description, String downloadUrl) {
        super(context);
        this.lastVersion = lastVersion;
        this.description = description;
        this.downloadUrl = downloadUrl;
        setContentView(R.layout.dialog_update_app);
        // Full-width, content-height window; the transparent background lets the layout draw its
        // own shape.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog, so it only goes away through its
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        lastVersionView = findViewById(R.id.dialog_update_app_last_version);
        descriptionView = findViewById(R.id.dialog_update_app_description);
        updateButton = findViewById(R.id.dialog_update_app_updateBtn);
        exitButton = findViewById(R.id.dialog_update_app_exitBtn);
        cancelButton = findViewById(R.id.dialog_update_app_cancelBtn);
        updateFromSiteButton = findViewById(R.id.update_from_site_btn);


        progressBar = findViewById(R.id.dialog_update_app_download_progressBar);
        progressValueView = findViewById(R.id.dialog_update_app_download_progress_value);
        statusView = findViewById(R.id.dialog_update_app_download_status);
        loadingView = findViewById(R.id.dialog_update_app_download_loading_view);

        // Progress widgets stay hidden until Fetch reports onStarted.
        progressBar.setVisibility(View.GONE);
        progressValueView.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

        lastVersionView.setText(this.lastVersion);
        descriptionView.setText(this.description);

        // dialog buttons listeners: 0 exit, 1 cancel, 2 update, 3 update from site
        exitButton.setOnClickListener(new AlertActionListener(this, 0));
        cancelButton.setOnClickListener(new AlertActionListener(this, 1));
        updateButton.setOnClickListener(new AlertActionListener(this, 2));
        updateFromSiteButton.setOnClickListener(new AlertActionListener(this, 3));
    }
     public final void installApk(File path) {
        Uri uri = FileProvider.getUriForFile(getContext(), "com.vallatia.amlakplus.fileprovider", path);
        Intent installApp = new Intent(Intent.ACTION_VIEW);
        installApp.setDataAndType(uri, "application/vnd.android.package-archive");
        installApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getContext().getApplicationContext().startActivity(installApp);
    }

    /**
     * States are 1 downloading, 2 failed, 3 downloaded and 4 reset. The status line is made
     * visible first and only state 4 hides it again. For example, state 2 shows red failure text
     * and brings back update and exit so the user can retry, with cancel hidden. Any other value
     * only reveals the status line with its previous text.
     */
    static public void applyDownloadState(AppUpdateDialog dialog, int state) {
        dialog.statusView.setVisibility(View.VISIBLE);
        switch (state) {
            case 4: // reset to the initial buttons
                dialog.progressBar.setVisibility(View.GONE);
                dialog.statusView.setVisibility(View.GONE);
                dialog.progressValueView.setVisibility(View.GONE);
                dialog.updateButton.setVisibility(View.VISIBLE);
                dialog.exitButton.setVisibility(View.VISIBLE);
                dialog.cancelButton.setVisibility(View.GONE);
                break;
            case 2: // failed
                dialog.statusView.setText(R.string.failed_in_downloading);
                dialog.statusView.setTextColor(Color.RED);

                dialog.updateButton.setVisibility(View.VISIBLE);
                dialog.exitButton.setVisibility(View.VISIBLE);
                dialog.cancelButton.setVisibility(View.GONE);
                break;
            case 1: // downloading
                dialog.statusView.setText(R.string.downloading);
                dialog.statusView.setTextColor(Color.BLACK);
                dialog.updateButton.setVisibility(View.GONE);
                dialog.exitButton.setVisibility(View.GONE);
                dialog.cancelButton.setVisibility(View.VISIBLE);
                break;
            case 3: // downloaded
                dialog.statusView.setText(R.string.download_successfully);
                dialog.statusView.setTextColor(Color.parseColor("#04CF01"));
                dialog.updateButton.setVisibility(View.VISIBLE);
                dialog.exitButton.setVisibility(View.VISIBLE);
                dialog.cancelButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The target name carries the current time in milliseconds; for now = 123 the path becomes
     * <Downloads>/AmlakPlus-123.apk. If a file already sits at that path, it is installed directly
     * and nothing is downloaded.
     */
    public void startDownload() {
        Long now = System.currentTimeMillis();
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String pathToDownload = fileDir.toString();
        pathToDownload += "/" + "AmlakPlus" + "-" + now + ".apk";
        File apkFile = new File(pathToDownload);
        if (apkFile.exists()) {
            installApk(apkFile);
            return;
        }

        {
            if (fetchConfig == null) {
                fetchConfig = new FetchConfiguration.Builder(getContext()).build();
            }


            if (fetch == null) {
                fetch = Fetch.Impl.getInstance(fetchConfig);
            }
        }

        String downloadUrl = this.downloadUrl;

        // Fetch writes the body straight to the APK path built above.
        Request request = new Request(downloadUrl, apkFile.getPath());

        request.setPriority(Priority.HIGH);
        // HIGH priority and NetworkType.ALL let the request start at once on any kind of
        // connection.
        request.setNetworkType(NetworkType.ALL);

        if (fetchListener == null) {
            fetchListener = new AbstractFetchListener() {

                @Override
                public void onCompleted(Download download) {
                    // The success state is shown before installing; the installer is only launched
                    // if the file Fetch reports is really on disk.
                    applyDownloadState(AppUpdateDialog.this, 3);
                    File downloadedFile = new File(download.getFile());
                    if (downloadedFile.exists()) installApk(downloadedFile);
                }

                @Override
                public void onStarted(@NotNull Download download, @NotNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
                    // Download started
                    // Update UI
                    updateButton.setText(R.string.update);
                    // Undoes the waiting look set before enqueue: it restores the update button's
                    // label, swaps the spinner for the bar and starts it at 0%.
                    loadingView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressValueView.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    progressValueView.setText("0%");
                    applyDownloadState(AppUpdateDialog.this, 1);
                }

                @Override
                public void onProgress(@NotNull Download download, long etaInMilliseconds, long l) {
                    // Update the progress bar
                    progressBar.setProgress(download.getProgress());
                    // Fetch reports progress as a percentage, which feeds both the bar and the
                    // text.
                    progressValueView.setText(download.getProgress() + "%");
                }

                @Override
                public void onError(@NotNull Download download, Error error, Throwable throwable) {
                    // Download failed
                    if (throwable != null) throwable.printStackTrace();
                    applyDownloadState(AppUpdateDialog.this, 2);
                    // The partial file is removed so no broken APK is left in Downloads.
                    new File(download.getFile()).delete();
                }

                @Override
                public void onCancelled(@NotNull Download download) {
                    // Download cancelled
                    applyDownloadState(AppUpdateDialog.this, 4);
                    // Cancelling goes back to the initial buttons rather than the failed state,
                    // and the partial file is removed as well.
                    new File(download.getFile()).delete();
                }


            };
        }


        // The listener is registered before enqueue so it receives this request's start and
        // progress events.
        fetch.addListener(fetchListener);
        loadingView.setVisibility(View.VISIBLE);
        // The label is cleared so only the spinner shows on the button until onStarted restores
        // the text.
        updateButton.setText("");
        // The result and error of enqueue are handed to IgnoreResultConsumer and LogErrorConsumer.
        // The dialog reacts only through fetchListener.
        fetch.enqueue(request, IgnoreResultConsumer.INSTANCE, LogErrorConsumer.INSTANCE);

    }

}
