/*
 * Declares the method that injects a CustomersFragment's dependencies.
 */
package app.ui;

import com.vallatia.amlakplus.view.CustomersFragment;

public interface CustomersInjector {
    void inject(CustomersFragment customersFragment);
}
