package app.ui;

import android.view.View;

import androidx.paging.LoadState;
import kotlin.jvm.functions.Function2;

import com.vallatia.amlakplus.view.AllFilesFragment;

/**
 * Load-state listener for the "All Files" screen.
 *
 * Stores the latest load state on the fragment and hides the loading view
 * when the state is {@code LoadState.NotLoading}.
 */
public class AllFilesStateObserver implements Function2 {

    /** Back reference to the fragment whose loadState is updated. */
    public final AllFilesFragment fragment;

    public AllFilesStateObserver(AllFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object host, Object state) {
        // Every state passed in must be a LoadState, otherwise the cast throws ClassCastException.
        LoadState viewState = (LoadState) state;

        // Stored before the type check, so the fragment always holds the latest state, whatever
        // its subtype.
        fragment.loadState = viewState;

        if (viewState instanceof LoadState.NotLoading) {
            fragment.binding.rootLayout.setVisibility(View.GONE);
        }

        // The host argument is never read, and the result is always null.
        return null;
    }
}
