/*
 * Declares the single method a component uses to inject an AdviserAdsListActivity.
 */
package app.ui;

import com.vallatia.amlakplus.view.AdviserAdsListActivity;

public interface AdviserAdsListActivityInjector {
    void inject(AdviserAdsListActivity adviserAdsListActivity);
}
