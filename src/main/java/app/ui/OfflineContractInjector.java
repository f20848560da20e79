/*
 * Declares member injection for an OfflineContractFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.OfflineContractFragment;

public interface OfflineContractInjector {
    public void inject(OfflineContractFragment fragment);
}
