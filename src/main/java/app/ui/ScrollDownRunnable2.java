/*
 * When run, scrolls AllMyFilesFragment's chip row to its right end through fullScroll with
 * FOCUS_RIGHT.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

public class ScrollDownRunnable2 implements Runnable {
    public final AllMyFilesFragment fragment;
    public ScrollDownRunnable2(AllMyFilesFragment fragment) {
        this.fragment=fragment;
    }


    @Override
    public void run() {
        fragment.binding.chipsScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
