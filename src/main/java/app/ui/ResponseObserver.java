/*
 * Routes each value from an androidx lifecycle Observer to one of ten screen-specific handlers.
 * Each handler turns a server status into a UI reaction and then restores the two views the screen
 * passed in. A constructor overload fixes the screen type, stores the screen and its views as
 * Object fields, and sets kind; onChanged switches on kind, casts the value to ApiResponse (or
 * ContactResponse for the builders list) and calls the matching handler. Every handler follows one
 * pattern: UNAUTHORIZED wipes stored preferences and opens LoginActivity, error statuses show a
 * toast, and OK either shares a link as plain text or shows a phone-number sheet. The observed
 * value's runtime type must match what kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.AllSavedFileFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;
import com.vallatia.amlakplus.view.UpdatedFileFragment;
import com.vallatia.amlakplus.view.VIPFilesFragment;

import app.builders.Contact;
import app.builders.ContactResponse;
import share.ApiResponse;
import app.ui3.ShowNumberSheet2;

/**
 * One observer class serves all ten screens, and the per-instance kind decides its behaviour. An
 * instance should therefore only observe a stream whose value type matches the cast its kind
 * performs in onChanged.
 */
public final class ResponseObserver implements Observer<Object> {

    // Selects which screen this observer serves; set by the constructor used.
    public final int kind;
    /**
     * Holds the owning fragment or activity as Object so that one field can carry any of the ten
     * screen types. Each handler casts it back to the type its constructor accepted; the cast
     * matches because every constructor sets target and kind together.
     */
    public final Object target;
    /**
     * Holds the control that the screen hides or relabels while a request runs: an ImageView for
     * nine screens and a MaterialButton for the builders list. The handlers make it visible again,
     * or reset its text, once a response has been handled.
     */
    public final Object view;
    /**
     * Holds the loading indicator shown during a request: a LottieAnimationView for nine screens
     * and a ProgressBar for the builders list. A handler sets it to GONE once it reaches the end
     * of its work.
     */
    public final Object loadingView;

    /**
     * The overloads differ only in their parameter types and the kind code they assign, and
     * onChanged switches on that code. For example, this overload sets 9, which routes every value
     * to onVipFileStatusChanged.
     */
    public ResponseObserver(VIPFilesFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 9;
    }

    /**
     * Sets kind 0, which routes to onAllFilesStatusChanged; that handler clears the fragment's
     * prefs field rather than a preferences field.
     */
    public ResponseObserver(AllFilesFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 0;
    }

    /**
     * Sets kind 6, which routes to onHotStatusChanged.
     */
    public ResponseObserver(HotFilesFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 6;
    }

    /**
     * Sets kind 8, which routes to onUpdatedStatusChanged.
     */
    public ResponseObserver(UpdatedFileFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 8;
    }

    /**
     * The only overload that takes an activity instead of a fragment. It sets kind 3, which routes
     * to onSingleStatusChanged, and that handler uses the activity itself as the Context.
     */
    public ResponseObserver(CustomerEstateActivity target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 3;
    }

    /**
     * Sets kind 4, which routes to onFileingStatusChanged.
     */
    public ResponseObserver(FileingFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 4;
    }

    /**
     * Sets kind 1, which routes to onAllSavedFilesStatusChanged; that handler also clears a field
     * named prefs.
     */
    public ResponseObserver(AllSavedFileFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 1;
    }

    /**
     * Sets kind 7, which routes to onSavedFolderFileStatusChanged.
     */
    public ResponseObserver(SavedFolderFileFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 7;
    }

    /**
     * The only overload that takes a MaterialButton and a ProgressBar. Its kind 2 is also the only
     * kind whose value is cast to ContactResponse rather than ApiResponse.
     */
    public ResponseObserver(BuildersListFragment target, MaterialButton view, ProgressBar loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 2;
    }

    /**
     * Sets kind 5, which routes to onCoWorkerFileStatusChanged.
     */
    public ResponseObserver(FilesOfCoWorkerFragment target, ImageView view, LottieAnimationView loadingView) {
        this.target = target;
        this.view = view;
        this.loadingView = loadingView;
        kind = 5;
    }

    /**
     * Dispatches on the stored kind, not on the runtime type of the value. The cast happens before
     * the handler runs, so a value of the wrong type throws ClassCastException here, while a null
     * value casts without error and reaches the handler. Each of the ten kinds the constructors
     * set has a case; for example, kind 5 casts to ApiResponse and calls
     * onCoWorkerFileStatusChanged.
     */
    @Override
    public void onChanged(Object response) {
        switch (kind) {
            case 8: onUpdatedStatusChanged((ApiResponse) response);break;
            case 9: onVipFileStatusChanged((ApiResponse) response);break;
            case 0: onAllFilesStatusChanged((ApiResponse) response);break;
            case 6: onHotStatusChanged((ApiResponse) response);break;
            case 3: onSingleStatusChanged((ApiResponse) response);break;
            case 2: onBuildersStatusChanged((ContactResponse) response);break;
            case 4: onFileingStatusChanged((ApiResponse) response);break;
            case 5: onCoWorkerFileStatusChanged((ApiResponse) response);break;
            case 7: onSavedFolderFileStatusChanged((ApiResponse) response);break;
            case 1: onAllSavedFilesStatusChanged((ApiResponse) response);break;
        }
    }

    /**
     * Handles the VIP list's link response: it shares the returned link, reports errors, or logs
     * the user out. A null response changes nothing, so the loading animation stays on screen. Any
     * non-null response, including a status with no case, ends with the icon shown and the
     * animation hidden.
     */
    private void onVipFileStatusChanged(ApiResponse response) {
        VIPFilesFragment specificTarget = (VIPFilesFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    // Clearing the preferences before opening login means the login screen starts
                    // without the stored values. startActivity runs before finishAffinity so that
                    // login is launched before this task's activities with the same affinity are
                    // closed, which leaves nothing to return to with Back.
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    // ERROR with a non-empty server message shows that message and breaks. With an
                    // empty message the break is skipped and control falls into the next case, so
                    // the generic connection-error text appears instead. response.message is
                    // dereferenced directly, so it must be non-null for ERROR responses.
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                // NETWORK_ERROR, UNKNOWN_ERROR and an ERROR with an empty message all end here,
                // showing the fixed Persian server-connection error as a long toast. The error
                // toasts use getContext, while the no-link toast below uses requireContext, which
                // throws if the fragment is detached.
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    // OK with null data does nothing beyond the view reset below. With data, a
                    // non-empty link is handed to the system through an ACTION_SEND intent of type
                    // text/plain; a null or empty link shows a toast saying this file has no link.
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            // Runs after every status, matched or not, so the icon comes back even after an error
            // or a logout.
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same status flow as the VIP handler to AllFilesFragment; the only difference is
     * that UNAUTHORIZED clears its prefs field.
     */
    private void onAllFilesStatusChanged(ApiResponse response) {
        AllFilesFragment specificTarget = (AllFilesFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    // Uses prefs here, where most other fragments use preferences; any change to
                    // the logout steps has to be repeated in each handler.
                    specificTarget.prefs.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same status flow to HotFilesFragment and clears its preferences field on
     * UNAUTHORIZED.
     */
    private void onHotStatusChanged(ApiResponse response) {
        HotFilesFragment specificTarget = (HotFilesFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    // Here too, an empty message falls through to the generic connection-error
                    // toast below.
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same status flow to SavedFolderFileFragment; as in the other handlers, a null
     * response leaves the loading animation visible.
     */
    private void onSavedFolderFileStatusChanged(ApiResponse response) {
        SavedFolderFileFragment specificTarget = (SavedFolderFileFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    // The share intent starts directly from the fragment, so the system decides
                    // which app receives the text.
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same status flow to FilesOfCoWorkerFragment.
     */
    private void onCoWorkerFileStatusChanged(ApiResponse response) {
        FilesOfCoWorkerFragment specificTarget = (FilesOfCoWorkerFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same status flow to UpdatedFileFragment; any status with no case still reaches
     * the view reset.
     */
    private void onUpdatedStatusChanged(ApiResponse response) {
        UpdatedFileFragment specificTarget = (UpdatedFileFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same status flow to FileingFragment.
     */
    private void onFileingStatusChanged(ApiResponse response) {
        FileingFragment specificTarget = (FileingFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The activity variant of the same flow. The activity is its own Context, so it goes straight
     * to Intent and Toast, and finishAffinity is called on it directly rather than through
     * requireActivity.
     */
    private void onSingleStatusChanged(ApiResponse response) {
        CustomerEstateActivity specificTarget = (CustomerEstateActivity) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.preferences.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget, LoginActivity.class));
                    specificTarget.finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget, response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget, "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the response to a builder's phone-number request. The response is dereferenced at
     * once, so this kind needs a non-null value. The button text and the progress bar are reset
     * after every status, including statuses with no case.
     */
    private void onBuildersStatusChanged(ContactResponse response) {
        BuildersListFragment specificTarget = (BuildersListFragment) this.target;
        MaterialButton specificView = (MaterialButton) this.view;
        ProgressBar specificLoadingView = (ProgressBar) this.loadingView;
        switch (response.getStatus()) {
            case "UNAUTHORIZED":
                specificTarget.prefs.edit().clear().apply();
                specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                specificTarget.requireActivity().finishAffinity();
                break;
            case "NETWORK_ERROR":
                Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                break;
            case "OK":
                // remainingRequests drops only on OK, so error, denied and network responses leave
                // it unchanged; for example, 3 becomes 2 after one successful lookup.
                specificTarget.remainingRequests--;
                Contact contact = response.getData();
                // Shows the phone number in a ShowNumberSheet2 attached to the activity's fragment
                // manager with an empty tag. getData() is used without a check, so OK responses
                // must carry a contact.
                new ShowNumberSheet2(contact.getPhone()).show(specificTarget.requireActivity().getSupportFragmentManager(), "");
                break;
            case "ERROR":
                // ERROR reads the note field, not message, and shows it as a short toast; unlike
                // the ApiResponse handlers, it has no fallback text when the note is empty.
                Toast.makeText(specificTarget.requireContext(), response.note, Toast.LENGTH_SHORT).show();
                break;
            // ACCESS_DENIED is recognised only by this handler and hands control to the fragment's
            // support dialog.
            case "ACCESS_DENIED":
                specificTarget.showSupportDialog();
                break;
            case "UNKNOWN_ERROR":
                // UNKNOWN_ERROR shows the same connection-error text as NETWORK_ERROR.
                Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                break;
        }

        // Restores the button label from the call_number string resource and hides the progress
        // bar, whatever the status was.
        specificView.setText(R.string.call_number);
        specificLoadingView.setVisibility(View.GONE);
    }

    /**
     * Applies the same status flow to AllSavedFileFragment and clears its prefs field on
     * UNAUTHORIZED; a null response leaves the loading animation visible.
     */
    private void onAllSavedFilesStatusChanged(ApiResponse response) {
        AllSavedFileFragment specificTarget = (AllSavedFileFragment) this.target;
        ImageView specificView = (ImageView) this.view;
        LottieAnimationView specificLoadingView = (LottieAnimationView) this.loadingView;
        if (response != null) {
            switch (response.getStatus()) {
                case "UNAUTHORIZED":
                    specificTarget.prefs.edit().clear().apply();
                    specificTarget.startActivity(new Intent(specificTarget.getActivity(), LoginActivity.class));
                    specificTarget.requireActivity().finishAffinity();
                    break;
                case "ERROR":
                    if (!response.message.isEmpty()) {
                        Toast.makeText(specificTarget.getContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                case "NETWORK_ERROR":
                case "UNKNOWN_ERROR":
                    Toast.makeText(specificTarget.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    break;
                case "OK":
                    if (response.getData() != null) {
                        String link = response.getData().getLink();
                        if (link != null && !link.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, link);
                            specificTarget.startActivity(intent);
                        } else {
                            Toast.makeText(specificTarget.requireContext(), "لینکی برای این فایل وجود ندارد.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
            specificView.setVisibility(View.VISIBLE);
            specificLoadingView.setVisibility(View.GONE);
        }
    }

}
