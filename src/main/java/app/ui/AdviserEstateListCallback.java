/*
 * Single-method callback that hands over the estate list activity once its list is ready.
 */
package app.ui;

import com.vallatia.amlakplus.view.AdviserEstateListActivity;

public interface AdviserEstateListCallback {
    void onEstateListReady(AdviserEstateListActivity activity);
}
