/*
 * Shows a toast through the fragment's required context, which throws if the fragment is detached.
 */
package app.ui;

import android.widget.Toast;

import com.vallatia.amlakplus.view.SavedFolderFileFragment;

public final class ToastHelper3 {
    public static void showToast(SavedFolderFileFragment fragment, String message, int duration) {
        Toast.makeText(fragment.requireContext(), message, duration).show();
    }
}
