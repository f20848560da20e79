/*
 * Declares a single callback that hands an AddContractActivity to whoever implements it.
 */
package app.ui;

import com.vallatia.amlakplus.view.AddContractActivity;

public interface AddContractCallback {
    void onAddContract(AddContractActivity addContractActivity);
}
