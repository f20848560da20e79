/*
 * Declares the single method a component uses to inject a UserAccountFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.UserAccountFragment;

public interface UserAccountFragmentInjector {
    void inject(UserAccountFragment userAccountFragment);
}
