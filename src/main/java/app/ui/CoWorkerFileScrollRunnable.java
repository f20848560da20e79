/*
 * Scrolls the co-worker file fragment's chip scroll view all the way to its right end each time it
 * is run.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

public class CoWorkerFileScrollRunnable implements Runnable {

    public final CoWorkerFileFragment fragment;

    public CoWorkerFileScrollRunnable(CoWorkerFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.chipsScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
