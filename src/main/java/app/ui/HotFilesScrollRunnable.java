/*
 * When run, scrolls the hot-files fragment's horizontalScrollView2 all the way to its right end.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.HotFilesFragment;

public class HotFilesScrollRunnable implements Runnable {
    public final HotFilesFragment fragment;

    public HotFilesScrollRunnable(HotFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.horizontalScrollView2.fullScroll(View.FOCUS_RIGHT);
    }
}
