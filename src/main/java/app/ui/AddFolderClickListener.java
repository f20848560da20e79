/*
 * Handles the two buttons of the add-folder screen: kind 1 goes back, while any other kind checks
 * three min/max field pairs and the two picker selections, then sends the form to the repository.
 * The listener keeps only kind and the activity, and reads and writes everything through the
 * activity's binding and public fields. Every check runs before the decision, and the network call
 * is made only when all of them passed.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import filter.FilterRequest;

import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.viewModel.AddFolderViewModel;

/**
 * kind 1 is the back action. Any other kind (0, the create button) validates the form and saves
 * it as a folder.
 */
public final class AddFolderClickListener implements View.OnClickListener {

    public final int kind;
    public final AddFolderActivity activity;

    @Override
    public void onClick(View v) {
        // Only kind 1 is special; kind 0 or any other value goes to validation and submit.
        switch (kind) {
            case 1: {
                activity.onBackPressed();
                break;
            }
            default: {
                // Starts true and is only ever cleared, so every check below still runs after an
                // earlier failure and the form shows all of its errors at once.
                boolean isValid = true;
                // In this pair maxCreditEdit holds the lower bound and ownerPhoneEdit the upper;
                // the pair is compared only when both are filled, so a single empty side skips the
                // check.
                if (activity.binding.maxCreditEdit.getText().toString().length() != 0 && activity.binding.ownerPhoneEdit.getText().toString().length() != 0) {
                    // Commas from grouped input are stripped before parsing: "1,500" against "200"
                    // gives 1500 > 200, which marks both layouts.
                    long min = Long.parseLong(activity.binding.maxCreditEdit.getText().toString().replace(",", ""));
                    long max = Long.parseLong(activity.binding.ownerPhoneEdit.getText().toString().replace(",", ""));
                    if (min > max) {
                        activity.binding.maxCreditLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        activity.binding.ownerPhoneLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                        isValid = false;
                    }
                }
                // Same rule for the minCreditEdit and maxBudgetEdit pair, parsed as long after
                // removing commas.
                if (activity.binding.minCreditEdit.getText().toString().length() != 0 && activity.binding.maxBudgetEdit.getText().toString().length() != 0) {
                    long min = Long.parseLong(activity.binding.minCreditEdit.getText().toString().replace(",", ""));
                    long max = Long.parseLong(activity.binding.maxBudgetEdit.getText().toString().replace(",", ""));
                    if (min > max) {
                        activity.binding.minCreditLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        activity.binding.maxBudgetLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                        isValid = false;
                    }
                }

                // This pair is parsed as int with no comma removal, so its text is expected to be
                // plain digits within int range.
                if (activity.binding.minBudgetEdit.getText().toString().length() != 0 && activity.binding.ownerNameEdit.getText().toString().length() != 0) {
                    int min = Integer.parseInt(activity.binding.minBudgetEdit.getText().toString());
                    int max = Integer.parseInt(activity.binding.ownerNameEdit.getText().toString());
                    if (min > max) {
                        activity.binding.minBudgetLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        activity.binding.ownerNameLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                        isValid = false;
                    }
                }
                // -1 means no transaction type was picked; this check and the next report through
                // a toast rather than a field error.
                if (activity.selectedTypeIndex == -1) {
                    Toast.makeText(activity, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
                    isValid = false;
                }
                if (activity.selectedStatusIndex == -1) {
                    Toast.makeText(activity, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_LONG).show();
                    isValid = false;
                }
                if (isValid) {
                    // The bound customer supplies the base filter, and the picked transaction
                    // name, estate name and the activity's folderType are then written over it.
                    FilterRequest filter = activity.binding.customer.toFilterRequest();
                    filter.setTransactionType(activity.selectedTypeName);
                    filter.setEstateType(activity.selectedStatusName);
                    filter.setType(activity.folderType);
                    // The blank label and the visible progress bar mark the request as pending.
                    activity.binding.createButton.setText("");
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    AddFolderViewModel model = activity.viewModel;
                    // The LiveData from addFolder is observed with the activity as lifecycle
                    // owner, so ResultObserver stops receiving updates once the activity is
                    // destroyed.
                    model.repository.addFolder(activity.token, filter).observe(activity, new ResultObserver(activity));
                }
                break;
            }
        }
    }

    public AddFolderClickListener(AddFolderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
