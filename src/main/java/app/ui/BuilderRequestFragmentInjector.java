/*
 * Declares the single method a component uses to inject a BuilderRequestFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.BuilderRequestFragment;

public interface BuilderRequestFragmentInjector {
    void inject(BuilderRequestFragment builderRequestFragment);
}
