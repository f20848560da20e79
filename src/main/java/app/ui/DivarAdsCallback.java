/*
 * Callback with one method that receives a DivarAdsFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.DivarAdsFragment;

public interface DivarAdsCallback {
    void onDivarAdsReady(DivarAdsFragment fragment);
}
