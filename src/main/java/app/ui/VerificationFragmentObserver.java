/*
 * Handles two LiveData streams for VerificationFragment, chosen by the constructor's int. Kind 0
 * takes an ErrorResponse, shows its message or a fallback for each status, then swaps the loading
 * animation for the message view. Any other kind takes the ApiResponse of the code check. It
 * resets the submit state and shows a toast for failure statuses. On OK it saves the returned
 * user's token and profile to preferences, then routes to sign-up, a support screen or
 * MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.response.ApiResponse;
import app.response.error.ErrorResponse;

import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.User;
import com.vallatia.amlakplus.view.VerificationFragment;
import androidx.navigation.Navigation;

public final class VerificationFragmentObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int kind;
    public final VerificationFragment fragment;

    public VerificationFragmentObserver(VerificationFragment verificationFragment, int n) {
        this.kind = n;
        this.fragment = verificationFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                ApiResponse it = (ApiResponse) object;
                VerificationFragment fragment = this.fragment;
                // These resets happen before the null check, so even a null response leaves
                // codeSubmitted false and the success animation hidden.
                fragment.codeSubmitted = false;
                fragment.binding.successAnimation.setVisibility(8);
                fragment.binding.submitButton.setText("\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f");
                if (it == null) break;
                // Every check below calls equals on the status, so a response that reaches here
                // needs a non-null status.
                Log.i("get token API", it.getStatus());
                if (it.getStatus().equals("INVALID_CODE")) {
                    Toast.makeText(fragment.getContext(), "\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.", 1).show();
                    break;
                }
                if (it.getStatus().equals("VALIDATION_ERROR")) {
                    Toast.makeText(fragment.getContext(), "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.", 1).show();
                    break;
                }
                if (it.getStatus().equals("NETWORK_ERROR") || it.getStatus().equals("ERROR")) {
                    Toast.makeText(fragment.getContext(), "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
                    break;
                }
                // Any status not matched above ends handling here with no feedback.
                if (!it.getStatus().equals("OK")) break;
                User user = it.getData();
                // The profile fields are written with apply before any navigation, and
                // show_welcome is set to true on every successful check.
                SharedPreferences.Editor edit = fragment.preferences.edit();
                edit.putString("token", it.getData().getToken());
                edit.putString("first_name", it.getData().getFirstName());
                edit.putString("last_name", it.getData().getLastName());
                edit.putString("phone", it.getData().getPhone());
                edit.putBoolean("has_package", it.getData().hasPackage());
                edit.putBoolean("show_welcome", true);
                edit.apply();
                // Routing order: a new user goes to sign-up with the User as an argument, an
                // existing user without a package goes to the support screen, and a user with a
                // package starts MainActivity.
                if (it.getData().isNewUser()) {
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(new VerificationToSignUpArgs(user, null));
                    break;
                }
                if (!it.getData().hasPackage()) {
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_verificationFragment_to_callSupportToUseServices, null);
                    break;
                }
                if (!it.getData().hasPackage()) break;
                // Finishing the hosting activity removes the verification flow from the back
                // stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            case 0: {
                ErrorResponse it = (ErrorResponse) object;
                VerificationFragment fragment = this.fragment;
                // A null error response skips everything, including hiding the loading animation.
                if (it == null) break;
                // Each recognised status clears codeSubmitted and prefers the server's message
                // over a fixed fallback; an unrecognised status shows nothing but still updates
                // the views below.
                if (it.getStatus().equals("NETWORK_ERROR") || it.getStatus().equals("ERROR")) {
                    fragment.codeSubmitted = false;
                    Toast.makeText(fragment.getContext(), it.getMessage() != null ? it.getMessage() : "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
                } else if (it.getStatus().equals("VALIDATION_ERROR")) {
                    fragment.codeSubmitted = false;
                    Toast.makeText(fragment.getContext(), it.getMessage() != null ? it.getMessage() : "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f.", 1).show();
                } else if (it.getStatus().equals("USER_NOT_FOUND")) {
                    fragment.codeSubmitted = false;
                    Toast.makeText(fragment.getContext(), it.getMessage() != null ? it.getMessage() : "\u06a9\u0627\u0631\u0628\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.", 1).show();
                } else if (it.getStatus().equals("OK")) {
                    fragment.codeSubmitted = false;
                    Toast.makeText(fragment.getContext(), "\u06a9\u062f \u0645\u062c\u062f\u062f\u0627 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", 1).show();
                }
                // 8 is GONE and 0 is VISIBLE: after every non-null response, the loading animation
                // is replaced by the message view.
                fragment.binding.loadingAnimation.setVisibility(8);
                fragment.binding.messageTextView.setVisibility(0);
            }
        }
    }
}
