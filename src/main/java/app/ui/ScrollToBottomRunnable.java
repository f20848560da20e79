/*
 * Runnable that moves the fragment's chipScrollView fully to its right edge through fullScroll
 * with FOCUS_RIGHT.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.UpdatedFileFragment;

public class ScrollToBottomRunnable implements Runnable {
    public final UpdatedFileFragment fragment;

    public ScrollToBottomRunnable(UpdatedFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.chipScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
