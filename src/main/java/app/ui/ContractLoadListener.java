/*
 * Callback interface whose one method passes over a ContractFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.ContractFragment;

public interface ContractLoadListener {
    void onContractLoaded(ContractFragment contractFragment);
}
