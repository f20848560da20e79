/*
 * Declares the single method a dependency graph uses to fill a CallSupportToUseServicesFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;

public interface CallSupportInjector {
    void inject(CallSupportToUseServicesFragment callSupportToUseServicesFragment);
}
