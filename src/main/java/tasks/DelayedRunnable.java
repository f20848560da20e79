/*
 * Runnable that holds the fragment and, when run, reaches through the fragment's binding to the
 * scroll view around the chip row.
 */
package tasks;

import android.view.View;

import com.vallatia.amlakplus.view.ProjectListFragment;

/**
 * Posted with a short delay from ProjectListFragment.onCreateView: once the chips are laid out it
 * scrolls the chip row fully to its right edge, where the first chip of the right-to-left layout
 * sits.
 */
public class DelayedRunnable implements Runnable {
    public final ProjectListFragment fragment;

    public DelayedRunnable(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Requires fragment.binding to be non-null when the delayed post fires. FOCUS_RIGHT
        // scrolls to the rightmost edge.
        fragment.binding.filterScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
