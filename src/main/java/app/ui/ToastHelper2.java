package app.ui;

import android.widget.Toast;

import com.vallatia.amlakplus.view.AllSavedFileFragment;

// Utility class for showing a Toast from AllSavedFileFragment
public final class ToastHelper2 {
    /**
     * Duration should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(AllSavedFileFragment fragment, String message, int duration) {
        Toast.makeText(fragment.requireContext(), message, duration).show();
    }
}
