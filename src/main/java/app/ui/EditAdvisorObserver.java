/*
 * Handles two LiveData streams of the advisor edit screen, chosen by observerId: 0 delivers the
 * advisor's current data and region list, and any other id delivers the result of saving. Each
 * branch first toggles its own progress view from the LOADING status and then acts on the final
 * status. That can mean filling the form, showing field errors, showing a toast or finishing the
 * screen; on UNAUTHORIZED it clears saved preferences and returns to login. A null status is
 * ignored entirely, progress views included.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import advisor.ApiResult;
import app.region.RegionItem;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.EditAdvisorActivity;

import java.util.HashMap;
import java.util.Objects;

public final class EditAdvisorObserver implements Observer {
    /**
     * 0 selects the load handler; every other value selects the save handler.
     */
    public final int observerId;
    public final EditAdvisorActivity activity;

    @Override
    public final void onChanged(Object response) {
        switch (observerId) {
            case 0: {
                EditAdvisorActivity activity = this.activity;
                ApiResult itemsResult = (ApiResult) response;
                // Throws NullPointerException if the observer was built without an activity.
                Objects.requireNonNull(activity);
                final String paramStatus = itemsResult.getStatus();
                if (paramStatus != null) {
                    // Any status other than LOADING hides the overlay, including the final
                    // statuses handled below.
                    if (paramStatus.equals("LOADING")) {
                        activity.binding.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.loadingLayout.setVisibility(View.GONE);
                    }

                    // LOADING and unknown statuses match no case here, so they only affect the
                    // overlay above.
                    switch (paramStatus) {
                        case "OK":
                            // Keeps the full region list, selected or not, on the activity.
                            activity.advisersList = itemsResult.getData().getRegions();
                            activity.binding.firstNameInput.setText(itemsResult.getData().getAdvisor().getFirstName());
                            activity.binding.lastNameInput.setText(itemsResult.getData().getAdvisor().getLastName());
                            // Cleared first so the loop below can tell whether it is adding the
                            // first name or a later one.
                            activity.binding.regionText.setText("");

                            // Joins the names of selected regions with ", "; e.g. with A and C
                            // selected out of A, B, C, the field reads "A, C".
                            for (int k = 0; k < itemsResult.getData().getRegions().size(); k++) {
                                if (((RegionItem) itemsResult.getData().getRegions().get(k)).isSelected()) {
                                    if (activity.binding.regionText.getText().toString().isEmpty()) {
                                        activity.binding.regionText.setText(((RegionItem) itemsResult.getData().getRegions().get(k)).getName());
                                    } else {
                                        activity.binding.regionText.setText(activity.binding.regionText.getText().toString() + ", " + ((RegionItem) itemsResult.getData().getRegions().get(k)).getName());
                                    }
                                }
                            }

                            // When no region is selected the field is still empty here, so
                            // placeholder text is shown instead.
                            if (activity.binding.regionText.getText().toString().isEmpty()) {
                                activity.binding.regionText.setText("انتخاب محله");
                            }

                            // Copies each selected region into activity.advisers as a new
                            // RegionItem with the same id and name, flagged selected.
                            for (int k = 0; k < activity.advisersList.size(); k++) {
                                if (activity.advisersList.get(k).isSelected()) {
                                    activity.advisers.add(new RegionItem(activity.advisersList.get(k).getId(), activity.advisersList.get(k).getName(), true));
                                }
                            }
                            break;
                        // ERROR and INTERNAL_SERVER_ERROR only show a toast, and the form keeps
                        // whatever state it had.
                        case "ERROR":
                            Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            break;
                        case "UNAUTHORIZED":
                            Toast.makeText(activity, "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                            // Clears all saved preferences and opens login; finishAffinity then
                            // closes this activity and those below it in the task.
                            activity.prefs.edit().clear().apply();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                            break;
                        case "NOT_ACCESS":
                            Toast.makeText(activity, "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                            // Leaves the screen the way a back press would.
                            activity.onBackPressed();
                            break;
                        case "INTERNAL_SERVER_ERROR":
                            Toast.makeText(activity, "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                break;
            }
            default:
                EditAdvisorActivity activity = this.activity;
                ApiResult stringApiResult = (ApiResult) response;
                Objects.requireNonNull(activity);
                final String status = stringApiResult.getStatus();
                if (status != null) {
                    // While saving, the button label is blanked so only the progress bar shows;
                    // any later status restores the label.
                    if (status.equals("LOADING")) {
                        activity.binding.saveProgressBar.setVisibility(View.VISIBLE);
                        activity.binding.selectButton.setText("");
                    }
                    else {
                        activity.binding.saveProgressBar.setVisibility(View.GONE);
                        activity.binding.selectButton.setText("ذخیره");
                    }

                    // LOADING matches no case, so while saving only the progress state changes.
                    switch (status) {
                        case "VALIDATION_ERROR": {
                            // errors maps server field keys to messages; only first_name,
                            // last_name and region are shown, and other keys are ignored.
                            HashMap<String , String> errors = stringApiResult.errors;
                            if (errors.containsKey("first_name")) {
                                activity.binding.firstNameInput.setError(errors.get("first_name"));
                            }
                            if (errors.containsKey("last_name")) {
                                activity.binding.lastNameInput.setError(errors.get("last_name"));
                            }
                            // The region message is set as the error, written into the field's
                            // text in place of the chosen names, and coloured red.
                            if (errors.containsKey("region")) {
                                activity.binding.regionText.setError(errors.get("region"));
                                activity.binding.regionText.setText(errors.get("region"));
                                activity.binding.regionText.setTextColor(activity.getResources().getColor(R.color.red));
                            }
                            break;
                        }
                        case "INTERNAL_SERVER_ERROR":
                            Toast.makeText(activity, "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                            break;
                        case "UNAUTHORIZED":
                            Toast.makeText(activity, "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                            activity.prefs.edit().clear().apply();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                            break;
                        case "ERROR":
                            Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            break;
                        case "OK":
                            Toast.makeText(activity, "عملیات موفقیت آمیز بود", Toast.LENGTH_SHORT).show();
                            // On success the screen is closed after the toast is queued.
                            activity.finish();
                            break;
                        case "NOT_ACCESS":
                            Toast.makeText(activity, "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * observerId is fixed at construction, so one instance serves only one stream.
     */
    public EditAdvisorObserver(EditAdvisorActivity activity, int observerId) {
        this.observerId = observerId;
        this.activity = activity;
    }
}
