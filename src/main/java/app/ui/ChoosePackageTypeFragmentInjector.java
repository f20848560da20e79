/*
 * Declares the injection hook that fills a ChoosePackageTypeFragment's dependencies.
 */
package app.ui;

import com.vallatia.amlakplus.view.ChoosePackageTypeFragment;

public interface ChoosePackageTypeFragmentInjector {
    void injectChoosePackageTypeFragment(ChoosePackageTypeFragment instance);
}
