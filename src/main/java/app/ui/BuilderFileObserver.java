/*
 * Handles the one ContactResponse produced when a builder file's number is requested. It switches
 * on the status string to log out, show the number, show a note or a support dialog, or report a
 * connection problem. After the switch it always restores the button label and hides the loading
 * animation. The fragment, button and loading view are captured at construction and touched from
 * onChanged on the main thread.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.BuilderFileingFragment;

import app.builders.Contact;
import app.builders.ContactResponse;
import app.ui3.ShowNumberSheet2;

/**
 * Result of the "show number" button of a builder's estate file (app/gallery/ClickHandler kind
 * 18), the same flow as the builders list (ResponseObserver kind 2): OK spends one of the
 * requests left for the selected region and shows the number in a sheet, ACCESS_DENIED opens the
 * support dialog, ERROR shows the server's note, and UNAUTHORIZED ends the session. Whatever the
 * status, the button gets its label back and the loading view is hidden.
 */
public final class BuilderFileObserver implements Observer<ContactResponse> {
    /**
     * Owner of the prefs, the request counter and the support dialog used below.
     */
    public final BuilderFileingFragment fragment;
    /** The file whose number was asked for. */
    public final File file;
    /**
     * The button whose label was swapped while loading; restored below.
     */
    public final MaterialButton button;
    /**
     * The loading animation shown during the request; hidden below.
     */
    public final LottieAnimationView loadingView;

    public BuilderFileObserver(BuilderFileingFragment fragment, File file, MaterialButton button,
                               LottieAnimationView loadingView) {
        this.fragment = fragment;
        this.file = file;
        this.button = button;
        this.loadingView = loadingView;
    }

    @Override
    public void onChanged(ContactResponse response) {
        // A status not listed, e.g. a new server value, skips the switch and only reaches the
        // reset lines.
        switch (response.getStatus()) {
            case "UNAUTHORIZED":
                // Clears the saved preferences before starting the login screen; finishAffinity
                // then closes the current activity and those below it in the task.
                fragment.prefs.edit().clear().apply();
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                fragment.requireActivity().finishAffinity();
                break;
            case "OK":
                // Only the fragment's local count goes down; nothing here asks the server for a
                // new count.
                fragment.remainingRequests--;
                // On OK the data is read without a null check, so the server must send it with
                // that status.
                Contact contact = response.getData();
                new ShowNumberSheet2(contact.getPhone())
                        .show(fragment.requireActivity().getSupportFragmentManager(), "");
                break;
            case "ERROR":
                // Shows the server's note field as given.
                Toast.makeText(fragment.requireContext(), response.note, Toast.LENGTH_SHORT).show();
                break;
            case "ACCESS_DENIED":
                fragment.showSupportDialog();
                break;
            case "NETWORK_ERROR":
            case "UNKNOWN_ERROR":
                // Both failure statuses share one long toast; getContext may be null if the
                // fragment has detached.
                Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                break;
        }
        // Reached for every status, so the button never stays in its loading state.
        button.setText(R.string.call_number);
        loadingView.setVisibility(View.GONE);
    }
}
