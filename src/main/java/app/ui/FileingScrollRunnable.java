/*
 * Runnable that scrolls the fragment's filterScroll view all the way to its right edge using
 * FOCUS_RIGHT.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.FileingFragment;

public class FileingScrollRunnable implements Runnable {
    public final FileingFragment fragment;

    public FileingScrollRunnable(FileingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.filterScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
