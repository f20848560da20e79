/*
 * Reacts to the result of a contract update request made from AddContractActivity. A network or
 * unknown error shows a toast and restores the loading view and submit button. UNAUTHORIZED wipes
 * the stored preferences and restarts at LoginActivity. OK saves the edited contract through the
 * view model under its id and closes the screen. A null result or any other status changes
 * nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.view.AddContractActivity;

import contractupdate.PutContractResponse;

public final class ContractEditObserver implements Observer {

    public final AddContractActivity activity;
    /**
     * Holds the edited values; its id is written only when the server answers OK.
     */
    public final Contract contract;
    /**
     * Server id of the contract being edited; it is copied into contract just before it is saved
     * locally.
     */
    public final long contractId;

    public ContractEditObserver(AddContractActivity addContractActivity,
                                Contract contract, long j) {
        this.activity = addContractActivity;
        this.contract = contract;
        this.contractId = j;
    }

    @Override
    public final void onChanged(Object obj) {
        AddContractActivity addContractActivity = this.activity;
        Contract contract = this.contract;
        long j = this.contractId;
        PutContractResponse putContractResponseResource = (PutContractResponse) obj;
        // A null emission is ignored, so the loading view stays up until a non-null result
        // arrives.
        if (putContractResponseResource != null) {
            if (putContractResponseResource.getStatus().equals("NETWORK_ERROR") || putContractResponseResource.getStatus().equals("UNKNOWN_ERROR")) {
                Toast.makeText(addContractActivity,
                        "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                addContractActivity.binding.loadingView.setVisibility(View.GONE);
                addContractActivity.binding.submitButton.setText("ثبت");
                return;
            }
            if (putContractResponseResource.getStatus().equals("UNAUTHORIZED")) {
                // Clearing every preference logs the user out. finishAffinity then closes this
                // activity and those below it in the task, so Back cannot return to them.
                addContractActivity.preferences.edit().clear().apply();
                Intent intentDashboard = new Intent(addContractActivity, LoginActivity.class);
                addContractActivity.startActivity(intentDashboard);
                addContractActivity.finishAffinity();
                return;
            }
            if (putContractResponseResource.getStatus().equals("OK")) {
                addContractActivity.binding.loadingView.setVisibility(View.GONE);
                addContractActivity.binding.submitButton.setText("ثبت");
                // The id is set before addContract so the view model receives the contract under
                // its existing id.
                contract.setId(j);
                addContractActivity.viewModel.addContract(contract);
                Toast.makeText(addContractActivity,
                        "قرداد با موفقیت ویرایش شد.", Toast.LENGTH_LONG).show();
                addContractActivity.finish();
            }
        }
    }
}
