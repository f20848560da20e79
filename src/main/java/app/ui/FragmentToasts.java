/*
 * Shows a toast with the given text and duration, using the context of the fragment passed in.
 * There is one overload per fragment type.
 */
package app.ui;

import android.widget.Toast;

import com.vallatia.amlakplus.view.AllMyFilesFragment;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;

public final class FragmentToasts {
    /**
     * Duration is meant to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(AllMyFilesFragment allMyFilesFragment, String str, int duration) {
        Toast.makeText(allMyFilesFragment.getContext(), str, duration).show();
    }

    /** Same as above, for SavedFolderFileListener's delete result. */
    public static void showToast(SavedFolderFileFragment savedFolderFileFragment, String str, int duration) {
        Toast.makeText(savedFolderFileFragment.getContext(), str, duration).show();
    }
}
