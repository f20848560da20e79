/*
 * Runnable that scrolls the VIP files fragment's chip row to its right end; the fragment's binding
 * must still exist when it runs.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.VIPFilesFragment;

public class VipFilesScrollTask implements Runnable {
    public final VIPFilesFragment f;

    public VipFilesScrollTask(VIPFilesFragment fragment) {
        f = fragment;
    }

    @Override
    public void run() {
        f.binding.chipsScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
