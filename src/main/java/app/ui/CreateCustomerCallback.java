/*
 * Callback interface whose one method receives a CreateCustomerActivity instance from its caller.
 */
package app.ui;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public interface CreateCustomerCallback {
    void onCustomerReady(CreateCustomerActivity activity);
}
