/*
 * Shows a toast on an AllFilesFragment's context with the given text and duration; requireContext
 * throws if the fragment is detached.
 */
package app.ui;

import android.widget.Toast;

import com.vallatia.amlakplus.view.AllFilesFragment;

public final class FragmentToasts2 {

    public static void showToast(AllFilesFragment allFilesFragment, String str, int i) {
        Toast.makeText(allFilesFragment.requireContext(), str, i).show();
    }
}
