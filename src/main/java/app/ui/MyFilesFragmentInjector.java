/*
 * Declares the injection hook that fills a MyFilesFragment's dependencies.
 */
package app.ui;

import com.vallatia.amlakplus.view.MyFilesFragment;

public interface MyFilesFragmentInjector {
    void injectMyFilesFragment(MyFilesFragment instance);
}
