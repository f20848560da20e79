/*
 * Validates the contract form and then either creates a new contract or updates the existing one
 * on the server. The activity's binding supplies the input fields and their error layouts, and its
 * viewModel supplies the repository whose api builds the request. Each save makes a fresh
 * MutableLiveData. PostContractCallback or PutContractCallback fills it, and
 * ContractAndMapObserver or ContractEditObserver, bound to the activity's lifecycle, reacts to the
 * result.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.repository.PackageRepoDeps;
import app.repository.PostContractCallback;
import app.repository.PutContractCallback;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.view.AddContractActivity;

import java.util.Objects;

/**
 * Click listener for AddContractActivity: action 0 validates the form and saves
 * the contract, any other action goes back.
 */
public final class AddContractClickListener implements View.OnClickListener {

    public final AddContractActivity activity;
    public final int action;

    public AddContractClickListener(AddContractActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Every check below runs even after an earlier one fails, so all invalid fields
                // are marked at once; skipPer stays true only if no check set an error.
                boolean skipPer = true;
                // Required-field checks come first. A later check on the same layout replaces this
                // message, because the layout shows only the last error set.
                if (this.activity.binding.dateEditText.getText().toString().equals("")) {
                    this.activity.binding.contractDateTextInputLayout.setError("این فیلد نمیتواند خالی باشد!");
                    skipPer = false;
                }
                if (this.activity.binding.ownerNameEdit.getText().toString().equals("")) {
                    this.activity.binding.ownerNameTextInputLayout.setError("این فیلد نمیتواند خالی باشد!");
                    skipPer = false;
                }
                if (this.activity.binding.ownerPhoneEdit.getText().toString().equals("")) {
                    this.activity.binding.ownerPhoneTextInputLayout.setError("این فیلد نمیتواند خالی باشد!");
                    skipPer = false;
                }
                if (this.activity.binding.tenantNameEdit.getText().toString().equals("")) {
                    this.activity.binding.tenantNameTextInputLayout.setError("این فیلد نمیتواند خالی باشد!");
                    skipPer = false;
                }
                if (this.activity.binding.tenantPhoneEdit.getText().toString().equals("")) {
                    this.activity.binding.tenantPhoneTextInputLayout.setError("این فیلد نمیتواند خالی باشد!");
                    skipPer = false;
                }
                // The length checks skip empty input, which already got the required-field error.
                // For example, a 4-digit owner phone gets the 11-digit message here.
                if (this.activity.binding.ownerPhoneEdit.getText().toString().length() != 11 && this.activity.binding.ownerPhoneEdit.getText().toString().length() != 0) {
                    this.activity.binding.ownerPhoneTextInputLayout.setError("شماره تلفن باید 11 رقم باشد.");
                    skipPer = false;
                }
                if (this.activity.binding.tenantPhoneEdit.getText().toString().length() != 11 && this.activity.binding.tenantPhoneEdit.getText().toString().length() != 0) {
                    this.activity.binding.tenantPhoneTextInputLayout.setError("شماره تلفن باید 11 رقم باشد.");
                    skipPer = false;
                }
                // Only 11-character numbers reach the prefix check. So "19123456789" gets the
                // format error, while a 10-character number was already caught by the length
                // check.
                if (this.activity.binding.ownerPhoneEdit.getText().toString().length() == 11 && !this.activity.binding.ownerPhoneEdit.getText().toString().startsWith("09")) {
                    this.activity.binding.ownerPhoneTextInputLayout.setError("فرمت شماره وارد شده اشتباه میباشد.");
                    skipPer = false;
                }
                if (this.activity.binding.tenantPhoneEdit.getText().toString().length() == 11 && !this.activity.binding.tenantPhoneEdit.getText().toString().startsWith("09")) {
                    this.activity.binding.tenantPhoneTextInputLayout.setError("فرمت شماره وارد شده اشتباه میباشد.");
                    skipPer = false;
                }
                // An empty name has length 0, which is also under 3, so this minimum-length
                // message replaces the required-field message on the same layout.
                if (this.activity.binding.ownerNameEdit.getText().toString().length() < 3) {
                    this.activity.binding.ownerNameTextInputLayout.setError("این فیلد باید حداقل 3 کاراکتر داشته باشد.");
                    skipPer = false;
                }
                if (this.activity.binding.tenantNameEdit.getText().toString().length() < 3) {
                    this.activity.binding.tenantNameTextInputLayout.setError("این فیلد باید حداقل 3 کاراکتر داشته باشد.");
                    skipPer = false;
                }
                if (skipPer) {
                    // A newContractFlag of 1 sends the binding's contract to createContract; any
                    // other value updates the activity's existing contract by its id.
                    if (this.activity.newContractFlag == 1) {
                        String token = this.activity.token;
                        Contract contract = this.activity.binding.contract;
                        // The button label is cleared and progress is shown before the
                        // request is sent.
                        this.activity.binding.submitButton.setText("");
                        this.activity.binding.loadingView.setVisibility(View.VISIBLE);
                        PackageRepoDeps contractRepo = this.activity.viewModel.repository;
                        // Throws NullPointerException if the view model has no repository, before
                        // the request is built.
                        Objects.requireNonNull(contractRepo);
                        // PostContractCallback pushes the server result into this LiveData, and
                        // the observer registered below turns it into screen updates while the
                        // activity is alive.
                        MutableLiveData contractData = new MutableLiveData<>();
                        contractRepo.api.createContract("Bearer " + token, contract).enqueue(new PostContractCallback(contractRepo, contractData));
                        contractData.observe(this.activity, new ContractAndMapObserver(activity, contract));
                    } else {
                        // The end date is re-set from the contract's own calendar value before the
                        // object is sent, so the update carries that value.
                        this.activity.contract.setEndDateFromCalendar(this.activity.contract.getEndDateCalendar());
                        String token = this.activity.token;
                        long contractId = this.activity.contract.getId();
                        Contract contract = this.activity.contract;
                        this.activity.binding.submitButton.setText("");
                        this.activity.binding.loadingView.setVisibility(View.VISIBLE);
                        PackageRepoDeps contractRepo = this.activity.viewModel.repository;
                        Objects.requireNonNull(contractRepo);
                        MutableLiveData contractData = new MutableLiveData<>();
                        // The id read above is passed both to the update request and to
                        // ContractEditObserver, so both refer to the same contract.
                        contractRepo.api.updateContract("Bearer " + token, contractId, contract).enqueue(new PutContractCallback(contractRepo, contractData));
                        contractData.observe(this.activity, new ContractEditObserver(activity, contract, contractId));
                    }
                }
                break;
            // Any action other than 0 acts like the back button.
            default:
                int initialValue = AddContractActivity.DEFAULT_VALUE;
                this.activity.onBackPressed();
                break;
        }
    }
}
