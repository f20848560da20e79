package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.AllFilesFragment;

/**
 * Load-state listener for the "All Files" screen.
 *
 * Stores the latest load state on the fragment and hides the loading view
 * when the state is {@code w0.r_2.c_2}.
 */
public class AllFilesStateObserver implements mf.p_2 {

    /** Back reference to the fragment whose loadState is updated. */
    public final AllFilesFragment fragment;

    public AllFilesStateObserver(AllFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object n(Object host, Object state) {
        // Every state passed in must be a w0.r_2, otherwise the cast throws ClassCastException.
        w0.r_2 viewState = (w0.r_2) state;

        // Stored before the type check, so the fragment always holds the latest state, whatever
        // its subtype.
        fragment.loadState = viewState;

        if (viewState instanceof w0.r_2.c_2) {
            fragment.binding.loadingView.setVisibility(View.GONE);
        }

        // The host argument is never read, and the result is always null.
        return null;
    }
}
