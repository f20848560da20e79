/*
 * Declares a single callback method that is handed the ads fragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.SheypoorAdsFragment;

public interface SheypoorAdsListener {
        void onSheypoorAds(SheypoorAdsFragment sheypoorAdsFragment);
}
