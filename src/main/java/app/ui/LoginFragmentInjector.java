package app.ui;

import com.vallatia.amlakplus.view.LoginFragment;

/**
 * Casting the component to this type lets a login fragment request all of its injection in one
 * call.
 */
public interface LoginFragmentInjector {
  /** Injects dependencies into the given [LoginFragment] instance. */
  void injectLoginFragment(LoginFragment target);
}
