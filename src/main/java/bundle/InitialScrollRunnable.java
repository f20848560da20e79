/*
 * Runnable that scrolls BuilderFileingFragment's chip row to its far right edge when it runs.
 */
package bundle;

import android.view.View;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

/**
 * Posted with a short delay from BuilderFileingFragment.onCreateView: once the chips are laid out
 * it scrolls the chip row fully to its right edge, where the first chip of the right-to-left
 * layout sits.
 */
public class InitialScrollRunnable implements Runnable {
    public final BuilderFileingFragment fragment;

    public InitialScrollRunnable(BuilderFileingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The binding is read when the delayed post fires, not when the runnable is built, so the
        // fragment's binding must still be set at that moment.
        fragment.binding.chipsScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
