/*
 * Declares the single injection entry point, which receives a VerificationFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.VerificationFragment;

public interface VerificationFragmentInjector {
    void injectVerificationFragment(VerificationFragment verificationFragment);
}
