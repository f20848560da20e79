/*
 * Declares the method that injects an EstateCustomerActivity's dependencies.
 */
package app.ui;

import com.vallatia.amlakplus.view.EstateCustomerActivity;

public interface EstateCustomerInjector {
    void inject(EstateCustomerActivity estateCustomerActivity);
}
