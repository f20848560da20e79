/*
 * Declares one inject method that receives a CreateAdActivity instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.CreateAdActivity;

public interface CreateAdInjector {
    void inject(CreateAdActivity activity);
}
