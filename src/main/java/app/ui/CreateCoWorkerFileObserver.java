/*
 * Observes two LiveData streams of CreateCoWorkerFileActivity and reacts to the status string of
 * each response. Kind 0 handles the regions list: on OK it fills the region spinner and swaps the
 * loading layout for the main layout. Any other kind handles the result of creating a file: it
 * finishes the activity on OK and then resets the submit button and the uploading flag. For both
 * kinds, UNAUTHORIZED shows a toast, clears stored preferences, opens LoginActivity and closes the
 * activity's task with finishAffinity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

import estatesave.EstateCreateResponse;
import region.RegionsResponse;
import app.ui2.RegionSpinnerAdapter;

public final class CreateCoWorkerFileObserver implements androidx.lifecycle.Observer {

    public final CreateCoWorkerFileActivity activity;
    public final int kind;

    public CreateCoWorkerFileObserver(CreateCoWorkerFileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        // kind decides which response class the value is cast to. A value of the other class would
        // throw ClassCastException at the cast.
        switch(kind) {
            case 0: {
                RegionsResponse apiResponse = (RegionsResponse) response;
                // A null update is ignored and leaves the screen as it is.
                if (apiResponse != null) {
                    // NETWORK_ERROR and UNKNOWN_ERROR both go to the connection-error toast in the
                    // else branch, and the loading layout stays visible.
                    if (!apiResponse.getStatus().equals("NETWORK_ERROR") && !apiResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(activity,
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                                    Toast.LENGTH_LONG).show();
                            // Preferences are cleared before LoginActivity starts. finishAffinity
                            // then closes this activity and the ones below it in the task, so Back
                            // cannot return to this screen.
                            activity.preferences.edit().clear().apply();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else if (apiResponse.getStatus().equals("OK")) {
                            // The adapter is kept in activity.attachmentAdapter as well as set on
                            // the spinner, so the activity can reach the loaded regions later.
                            RegionSpinnerAdapter adapter = activity.attachmentAdapter = new RegionSpinnerAdapter(activity, apiResponse.getData());
                            activity.binding.spinner.setAdapter(adapter);
                            activity.binding.loadingLayout.setVisibility(View.GONE);
                            activity.binding.mainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(activity,
                                "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0 is treated as a file-creation result.
                EstateCreateResponse simpleResponse = (EstateCreateResponse) response;
                if (simpleResponse != null) {
                    if (simpleResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(activity,
                                "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                                Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.preferences.edit().clear().apply();
                        activity.startActivity(intent);
                        activity.finishAffinity();
                    } else if (simpleResponse.getStatus().equals("OK")) {
                        Toast.makeText(activity,
                                "\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.",
                                Toast.LENGTH_LONG).show();
                        // The activity closes only on OK. The UI reset below still runs
                        // afterwards.
                        activity.finish();
                    } else if (simpleResponse.getStatus().equals("VALIDATION_ERROR")) {
                        Toast.makeText(activity,
                                "\u0648\u0631\u0648\u062f\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Every other status, including network errors, shows the same
                        // connection-error text that kind 0 uses.
                        Toast.makeText(activity,
                                "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                    }
                    // This reset runs after every non-null result, whatever the status. It
                    // restores the button label, hides the loading view and clears uploading, so
                    // the activity no longer treats a submission as in progress.
                    activity.binding.materialButton.setText("\u062b\u0628\u062a \u0641\u0627\u06cc\u0644");
                    activity.binding.loadingView.setVisibility(View.GONE);
                    activity.uploading = false;
                }
                break;
            }
        }
    }
}
