package app.ui;

import android.widget.Toast;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

public final class FragmentToasts {
    /**
     * duration is passed straight to Toast, so it should be LENGTH_SHORT or LENGTH_LONG.
     */
    public static void showToast(AllMyFilesFragment allMyFilesFragment, String str, int duration) {
        Toast.makeText(allMyFilesFragment.getContext(), str, duration).show();
    }
}
