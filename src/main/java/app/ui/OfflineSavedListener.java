/*
 * Declares one callback that receives an OfflineSavedFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.OfflineSavedFragment;

public interface OfflineSavedListener {
    void onOfflineSaved(OfflineSavedFragment offlineSavedFragment);
}
