/*
 * Declares the single method a component implements to inject a SignUpFormFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.SignUpFormFragment;

public interface SignUpFormFragmentInjector {
  void injectSignUpFormFragment(SignUpFormFragment fragment);
}
