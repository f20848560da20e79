/*
 * Declares the single method a component uses to inject a CoWorkerFileFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

public interface CoWorkerFileFragmentInjector {
    void inject(CoWorkerFileFragment coWorkerFileFragment);
}
