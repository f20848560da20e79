/*
 * Observes two LiveData streams of FileingSettingFragment and turns each response status into UI
 * changes. Kind 0 carries the loaded settings. On OK it builds an AdviserFileSettingAdapter,
 * stores it in settingState and shows it in the recycler view. On ERROR or a connection error it
 * shows a toast and leaves the screen through onBackPressed. Any other kind carries the result of
 * saving: it resets the save button and loading view first, and on OK it shows a toast and goes
 * back. For both kinds, UNAUTHORIZED clears preferences, opens LoginActivity and closes the task.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.FileingSettingFragment;

import setting.UserSettingResponse;
import app.ui2.AdviserFileSettingAdapter;
import setting.SettingResponse;

public final class FileingSettingObserver implements androidx.lifecycle.Observer {

    public final FileingSettingFragment fragment;
    public final int kind;

    public FileingSettingObserver(FileingSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object response) {
        // Used only when an ERROR response carries a null message, so the toast always has text.
        String defaultError = "\u062e\u0637\u0627\u06cc\u06cc \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a";
        switch(kind) {
            case 0: {
                // Kind 0 responses are the settings loaded for the fragment.
                UserSettingResponse statusResponse = (UserSettingResponse) response;
                // A null update is ignored.
                if (statusResponse != null) {
                    // ERROR is checked first and shows the message sent with the response. The
                    // fragment then leaves the screen, because only the OK branch ever fills the
                    // list.
                    if (statusResponse.getStatus().equals("ERROR")) {
                        Context context = fragment.getContext();
                        String message = statusResponse.message;
                        Toast.makeText(context, message != null ? message : defaultError, Toast.LENGTH_LONG).show();
                        fragment.getActivity().onBackPressed();
                    } else if (!statusResponse.getStatus().equals("NETWORK_ERROR") && !statusResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        if (statusResponse.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(fragment.getContext(),
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                                    Toast.LENGTH_LONG).show();
                            // Preferences are cleared before LoginActivity opens. finishAffinity
                            // then removes the task's activities, so Back does not return here.
                            fragment.preferences.edit().clear().apply();
                            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                            fragment.requireActivity().finishAffinity();
                        } else if (statusResponse.getStatus().equals("VALIDATION_ERROR")) {
                            Toast.makeText(fragment.getContext(),
                                    "\u0648\u0631\u0648\u062f\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631",
                                    Toast.LENGTH_LONG).show();
                        } else if (statusResponse.getStatus().equals("OK")) {
                            // The adapter is kept in fragment.settingState so the fragment can
                            // reach it after this callback. Only OK builds it, so settingState is
                            // untouched by every other status.
                            fragment.settingState = new AdviserFileSettingAdapter(statusResponse.getData());
                            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                            // Setting a fixed size lets RecyclerView skip re-measuring itself when
                            // adapter content changes.
                            fragment.binding.recyclerView.setHasFixedSize(true);
                            fragment.binding.recyclerView.setAdapter(fragment.settingState);
                            fragment.binding.loadingLayout.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(fragment.getContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                        fragment.getActivity().onBackPressed();
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0 is treated as the result of saving the settings.
                SettingResponse actionResponse = (SettingResponse) response;
                if (actionResponse != null) {
                    // The button label and loading view are reset before any status check, so
                    // every non-null save result, success or failure, ends the loading state.
                    fragment.binding.saveButton.setText("\u0630\u062e\u06cc\u0631\u0647");
                    fragment.binding.loadingView.setVisibility(View.GONE);
                    // ERROR shows the message sent with the response, or defaultError if it is
                    // null. Unlike kind 0, the fragment stays open so the user can try again.
                    if (actionResponse.getStatus().equals("ERROR")) {
                        Context context = fragment.getContext();
                        String message = actionResponse.message;
                        Toast.makeText(context, message != null ? message : defaultError, Toast.LENGTH_LONG).show();
                    } else if (!actionResponse.getStatus().equals("NETWORK_ERROR") && !actionResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        // Handled the same way as UNAUTHORIZED when loading.
                        if (actionResponse.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(fragment.getContext(),
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                                    Toast.LENGTH_LONG).show();
                            fragment.preferences.edit().clear().apply();
                            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                            fragment.requireActivity().finishAffinity();
                        } else if (actionResponse.getStatus().equals("VALIDATION_ERROR")) {
                            Toast.makeText(fragment.getContext(),
                                    "\u0648\u0631\u0648\u062f\u06cc \u0646\u0627\u0645\u0639\u0646\u0628\u0631 \u0627\u0633\u062a.",
                                    Toast.LENGTH_LONG).show();
                        } else if (actionResponse.getStatus().equals("OK")) {
                            Toast.makeText(fragment.getContext(),
                                    "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.",
                                    Toast.LENGTH_LONG).show();
                            // The screen is left only after a successful save.
                            fragment.requireActivity().onBackPressed();
                        }
                    } else {
                        // Connection errors on save only show a toast, and the fragment stays
                        // open, unlike kind 0, which goes back.
                        Toast.makeText(fragment.getContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }
}
