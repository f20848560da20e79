/*
 * Declares the single method a component implements to inject a MyAdvisersFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.MyAdvisersFragment;

public interface MyAdvisersFragmentInjector {
  void injectMyAdvisersFragment(MyAdvisersFragment fragment);
}
