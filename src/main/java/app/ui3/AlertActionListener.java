/*
 * Handles the buttons of an AppUpdateDialog, and the action code given at construction decides
 * what a click does. Code 0 closes the host activity, code 1 cancels every Fetch download, code 2
 * starts the update download or first asks for storage permissions, and any other code opens a web
 * page in a browser. All the state it reads lives on the owning dialog.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.view.FirstFragment;

import java.util.Objects;

import com.tonyodev.fetch2.Fetch;
import app.ui.FirstFragmentListener;
import androidx.core.content.ContextCompat;

public final class AlertActionListener implements View.OnClickListener {
    public final int action;
    public final AppUpdateDialog owner;

    public AlertActionListener(AppUpdateDialog appUpdateDialog, int action) {
        this.action = action;
        this.owner = appUpdateDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Fragment fragment = ((FirstFragmentListener) this.owner.dialogListener).fragment;
                String[] permissions = FirstFragment.STORAGE_PERMISSIONS;
                // finishAffinity ends this activity together with those below it in the same task
                // that share its affinity, so the app closes instead of going back to an earlier
                // screen.
                fragment.requireActivity().finishAffinity();
                return;
            }
            case 1: {
                Fetch downloader = this.owner.fetch;
                // The dialog's Fetch field can be null, and then the click does nothing.
                if (downloader != null) {
                    downloader.cancelAll();
                }
                return;
            }
            case 2: {
                AppUpdateDialog dialog = this.owner;
                // A result of 0 is PERMISSION_GRANTED. Both read and write storage must already be
                // granted to download directly, otherwise the host fragment asks for them with
                // request code 2.
                if (ContextCompat.checkSelfPermission(dialog.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(dialog.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    dialog.startDownload();//شروع بهروزرسانی بدون درخواست مجوز
                } else {
                    AppUpdateDialog.DownloadListener listener = dialog.downloadListener;
                    if (listener != null) {
                        ((FirstFragmentListener) listener).fragment.requestPermissions(FirstFragment.STORAGE_PERMISSIONS, 2);//درخواست مجوز برای شروع بهروزرسانی
                    }
                }
                return;
            }
            default: {
                AppUpdateDialog dialog = this.owner;
                Objects.requireNonNull(dialog);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://site.example/"));
                dialog.getContext().startActivity(intent);//باز کردن وب‌سایت در مرورگر
                return;
            }
        }
    }
}
