/*
 * Runnable that scrolls the all files screen's chip row fully to its right end.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.AllFilesFragment;

public class ScrollDownRunnable implements Runnable {
    public final AllFilesFragment fragment;

    public ScrollDownRunnable(AllFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.chipsScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
