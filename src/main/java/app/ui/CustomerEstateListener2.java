/*
 * Callback with a single method that receives a CustomerEstateActivity when an estate is chosen.
 */
package app.ui;

import com.vallatia.amlakplus.view.CustomerEstateActivity;

public interface CustomerEstateListener2 {
    void onEstateChosen(CustomerEstateActivity customerEstateActivity);
}
