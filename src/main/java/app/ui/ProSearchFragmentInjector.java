/*
 * Declares the single method a component implements to inject a ProSearchFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.ProSearchFragment;

public interface ProSearchFragmentInjector {
  void injectProSearchFragment(ProSearchFragment fragment);
}
