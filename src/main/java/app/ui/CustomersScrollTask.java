/*
 * Runnable that scrolls the customers fragment's chip row to its right end; the fragment's binding
 * must still exist when it runs.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CustomersFragment;

public class CustomersScrollTask implements Runnable {
    public final CustomersFragment f;

    public CustomersScrollTask(CustomersFragment fragment) {
        f = fragment;
    }

    @Override
    public void run() {
        f.binding.chipScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
