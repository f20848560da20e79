/*
 * Turns each value emitted by a bookmark-toggle or show-contact request into UI updates on the
 * screen that made the request. Each of the eleven constructors records which screen built the
 * observer as the integer kind. It also stores the screen, the item, the control that triggered
 * the request and the loading animation, all as untyped fields that onChanged casts back according
 * to kind. For nine kinds the value is an ApiResult: the item's saved flag is set from the server,
 * the owner's repository is updated and the bookmark icon is redrawn. For kinds 2 and 3 it is a
 * ContactResponse: the item's limit and a counter on the owner both drop by one, and the contact
 * is shown in a CallInfoSheet. Every kind wipes stored preferences and sends the user to login on
 * an unauthorized status, and every kind hides the animation once a non-null value arrives.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import bookmark.ApiResult;
import app.builders.Contact;
import app.builders.ContactResponse;
import app.model2.Offer;
import app.ui3.CallInfoSheet;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.AllSavedFileFragment;
import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;
import com.vallatia.amlakplus.view.UpdatedFileFragment;
import com.vallatia.amlakplus.view.VIPFilesFragment;

import java.util.Objects;

/**
 * Observes the result of a bookmark or show-number request; {@code kind} tells
 * which screen built it and so how the stored objects are to be read.
 */
public final class FileActionObserver implements Observer {

    /**
     * Screen tag from 0 to 10, fixed by whichever constructor ran. onChanged picks its branch from
     * it, so it must match the runtime types of owner, file and view.
     */
    public final int kind;
    /**
     * The requesting screen, kept as Object and cast back in onChanged. It is a fragment for every
     * kind except 4, where it is an activity.
     */
    public final Object owner;
    /**
     * The item acted on: a File for every kind but 3, where it holds an Offer. onChanged changes
     * it in place, so anything else holding the same object sees the new saved flag or limit.
     */
    public final Object file;
    /**
     * The control that started the request: an ImageView icon for bookmark kinds, a MaterialButton
     * for kinds 2 and 3.
     */
    public final Object view;
    /**
     * Loading indicator shown while the request runs; onChanged handles it as an ImageView, which
     * works because LottieAnimationView derives from ImageView, and only ever hides it.
     */
    public final LottieAnimationView animation;

    /**
     * Kind 0. Every constructor follows this shape: it fixes kind to its own value and stores its
     * arguments as given. Because the fields are final and set nowhere else, owner and file always
     * have the types that onChanged's matching branch casts to.
     */
    public FileActionObserver(
            AllFilesFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 0;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 1, handled by case 1 of onChanged with the same bookmark flow as kind 0.
     */
    public FileActionObserver(
            AllSavedFileFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 1;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 2: the control is a MaterialButton and the value onChanged expects is a
     * ContactResponse, not an ApiResult.
     */
    public FileActionObserver(
            BuilderFileingFragment owner,
            File file,
            MaterialButton button,
            LottieAnimationView animation
    ) {
        this.kind = 2;
        this.owner = owner;
        this.file = file;
        this.view = button;
        this.animation = animation;
    }

    /**
     * Kind 3, the only kind whose item is an Offer. Unlike every other constructor, the animation
     * comes before the button in the argument list, so callers must pass them in this order.
     */
    public FileActionObserver(
            BuilderRequestFragment owner,
            Offer file,
            LottieAnimationView animation,
            MaterialButton view
    ) {
        this.kind = 3;
        this.owner = owner;
        this.file = file;
        this.animation = animation;
        this.view = view;
    }

    /**
     * Kind 4, the only owner that is an activity, so case 4 uses it directly as the Toast context
     * and as the activity to finish.
     */
    public FileActionObserver(
            CustomerEstateActivity owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 4;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 5, paired with case 5; this owner keeps its preferences in a field named preferences.
     */
    public FileActionObserver(
            FileingFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 5;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 6, paired with case 6 of onChanged.
     */
    public FileActionObserver(
            FilesOfCoWorkerFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 6;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 7, paired with case 7 of onChanged.
     */
    public FileActionObserver(
            HotFilesFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 7;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 8, paired with case 8, whose owner reaches its repository through fileRepository.
     */
    public FileActionObserver(
            SavedFolderFileFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 8;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 9, paired with case 9 of onChanged.
     */
    public FileActionObserver(
            UpdatedFileFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 9;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Kind 10, handled by the default branch of onChanged.
     */
    public FileActionObserver(
            VIPFilesFragment owner,
            File file,
            ImageView view,
            LottieAnimationView animation
    ) {
        this.kind = 10;
        this.owner = owner;
        this.file = file;
        this.view = view;
        this.animation = animation;
    }

    /**
     * Runs for each value the observed LiveData emits. The value is cast to ApiResult for bookmark
     * kinds and to ContactResponse for kinds 2 and 3, so an emission of another type fails with
     * ClassCastException. A null value passes the casts but changes nothing, leaving the animation
     * as it was.
     */
    @Override
    public void onChanged(Object o) {
        // Constructors store only 0 to 10 here, so default is reached by kind 10 alone.
        switch (kind) {
            case 0: {
                // These casts hold because the kind 0 constructor is the only one that sets kind
                // to 0, and it accepts exactly these types.
                AllFilesFragment ownerObj = (AllFilesFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.INITIAL_VALUE;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                // A null emission skips everything below, so neither the icon nor the animation
                // changes until a real result arrives.
                if (result != null) {
                    // Statuses are tested in this order, and only OK touches the file. A status
                    // matching none of the branches falls through to the icon refresh with the
                    // file's previous flag.
                    if (result.getStatus().equals("ERROR")) {
                        // A plain error shows the server's own message text.
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        // Network and unknown failures share one fixed message shown as a long
                        // toast.
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.prefs.edit().clear()).apply();
                        // Preferences are cleared before the login screen starts, so nothing
                        // stored remains when login opens.
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        // Runs after startActivity, so login is already launched when the
                        // activities of this task that share the affinity finish, leaving no
                        // screen to go back to.
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        // The server's answer, not a local toggle, sets the flag. If it reports
                        // true, the file is marked saved and added to the repository; false
                        // removes it from the repository.
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            // Keeps the repository's saved set in step with the flag just written.
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    // Chosen from the flag after any update, so on an error the icon shows the
                    // state the file had before the request.
                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    // Swaps the spinner back for the icon for every non-null result, errors
                    // included.
                    imageView.setVisibility(View.VISIBLE);
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Same bookmark flow as kind 0 for the owner built by the kind 1 constructor; it uses
            // the same prefs and viewModel.repository field names.
            case 1: {
                AllSavedFileFragment ownerObj = (AllSavedFileFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.INITIAL_VALUE;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    // equals is called on the status, so the checks assume getStatus returns a
                    // string.
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.prefs.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        // Set before hasBookmarked is read, so the branch and the icon below both
                        // follow the server's value.
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    // Hidden only after the icon has been made visible, so the control's spot is
                    // not left empty.
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Show-contact flow: the value is a ContactResponse, and the control is a button whose
            // label carries the file's limit.
            case 2: {
                BuilderFileingFragment ownerObj = (BuilderFileingFragment) owner;
                File file = (File) this.file;
                Button button = (Button) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.INITIAL_STATE;

                Objects.requireNonNull(ownerObj);
                ContactResponse contactResponse = (ContactResponse) o;

                if (contactResponse != null) {
                    String status = contactResponse.getStatus();
                    // A switch on a String compares with equals; a status matching no case goes
                    // straight to relabeling the button.
                    switch (status) {
                        case "UNAUTHORIZED":
                            (ownerObj.prefs.edit().clear()).apply();
                            ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                            // Same exit as the bookmark kinds: login is started, then the
                            // activities of this task that share the affinity finish.
                            ownerObj.requireActivity().finishAffinity();
                            break;
                        case "NETWORK_ERROR":
                        case "UNKNOWN_ERROR":
                            Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                            break;
                        // Access denied opens the owner's support dialog instead of showing a
                        // toast.
                        case "ACCESS_DENIED":
                            ownerObj.showSupportDialog();
                            break;
                        case "OK":
                            // Both counters drop only on OK. For example, a file with limit 3 goes
                            // to 2 and remainingRequests 5 goes to 4, so the action button reads 4
                            // plus its suffix and the item button below shows 2.
                            file.decrementLimit();
                            ownerObj.remainingRequests -= 1;
                            ownerObj.binding.actionButton.setText(ownerObj.remainingRequests + " فایل");

                            Contact contact = contactResponse.getData();
                            // The contact from the response is shown in a CallInfoSheet on the
                            // activity's fragment manager with an empty tag.
                            new CallInfoSheet(contact).show(ownerObj.requireActivity().getSupportFragmentManager(), "");
                            break;
                        case "ERROR":
                            // Unlike the bookmark flow, errors here show the response's note field
                            // as a short toast, with a context from requireContext.
                            Toast.makeText(ownerObj.requireContext(), contactResponse.note, Toast.LENGTH_SHORT).show();
                            break;
                    }

                    // Relabeled for every status from the file's current limit, so the number
                    // changes only when OK has decremented it.
                    button.setText("نمایش شماره (" + file.getLimit() + ")");
                    // Only the animation is hidden; this branch does not change the button's
                    // visibility.
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Same contact flow for an Offer. The owner's counter lives in selectedIndex and is
            // shown on addFab.
            case 3: {
                BuilderRequestFragment ownerObj = (BuilderRequestFragment) owner;
                Offer file = (Offer) this.file;
                ImageView animation = (ImageView) this.animation;
                MaterialButton button = (MaterialButton) view;
                int i = ownerObj.INITIAL_STATE;

                Objects.requireNonNull(ownerObj);
                // The value must be a ContactResponse, the same response type kind 2 receives.
                ContactResponse response = (ContactResponse) o;

                if (response != null) {
                    String status = response.getStatus();
                    switch (status) {
                        case "UNAUTHORIZED":
                            (ownerObj.prefs.edit().clear()).apply();
                            ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                            ownerObj.requireActivity().finishAffinity();
                            break;
                        case "NETWORK_ERROR":
                        case "UNKNOWN_ERROR":
                            Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                            break;
                        case "ACCESS_DENIED":
                            // Access denied again defers to the owner's support dialog, and the
                            // offer is left unchanged.
                            ownerObj.showSupportDialog();
                            break;
                        case "OK":
                            file.decrementLimit();
                            // For example, selectedIndex 2 becomes 1 and the fab reads 1 followed
                            // by its suffix.
                            ownerObj.selectedIndex -= 1;
                            ownerObj.binding.addFab.setText(ownerObj.selectedIndex + " درخواست");

                            Contact contact = response.getData();
                            new CallInfoSheet(contact)
                                    .show(ownerObj.requireActivity().getSupportFragmentManager(), "");
                            break;
                        case "ERROR":
                            // Error statuses show the response's note rather than a fixed text.
                            Toast.makeText(ownerObj.requireContext(), response.note, Toast.LENGTH_SHORT).show();
                            break;
                    }

                    // Hidden before the button is restyled; as in kind 2, the button's visibility
                    // is left alone.
                    animation.setVisibility(View.GONE);

                    // Checked after any decrement. An offer whose limit goes from 1 to 0 switches
                    // to the limit-reached colors and label, while one going from 2 to 1 keeps the
                    // normal colors and shows 1. The check runs for every status, so an offer
                    // already at 0 gets the limit-reached label even after an error.
                    if (file.getLimit() <= 0) {
                        // Color.parseColor reads #RRGGBB strings. Both branches set background,
                        // text color and label, so the button never mixes the two styles.
                        button.setBackgroundColor(Color.parseColor("#FFE2E2"));
                        button.setTextColor(Color.parseColor("#F5554B"));
                        button.setText("محدودیت انتشار");
                    } else {
                        button.setBackgroundColor(Color.parseColor("#CFDAE1"));
                        button.setTextColor(Color.parseColor("#3A506B"));
                        // The normal style repeats the limit in the label, in the same format kind
                        // 2 uses.
                        button.setText("نمایش شماره (" + file.getLimit() + ")");
                    }
                }
                break;
            }

            case 4: {
                // The owner is itself an activity, so it serves as the Toast context and as the
                // intent's source without getContext or getActivity.
                CustomerEstateActivity ownerObj = (CustomerEstateActivity) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.DEFAULT_FLAG;

                Objects.requireNonNull(ownerObj);
                // Cast from the LiveData value, like every bookmark kind.
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj, result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj, LoginActivity.class));
                        // finishAffinity is called on the activity itself, since there is no host
                        // activity to look up.
                        ownerObj.finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj, "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            // Goes through fileRepository, the name this owner's view model uses
                            // for its repository.
                            ownerObj.viewModel.fileRepository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj, "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.fileRepository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    // Same final step as every bookmark kind: the icon is shown and the spinner
                    // hidden.
                    imageView.setVisibility(View.VISIBLE);
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Same bookmark flow as kind 0; this fragment keeps its preferences in preferences
            // rather than prefs.
            case 5: {
                FileingFragment ownerObj = (FileingFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.DEFAULT_FLAG;

                Objects.requireNonNull(ownerObj);
                // A null emission is skipped by the check below, like every other kind.
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        // The intent starts from the fragment's host activity, and the fragment
                        // starts the login activity itself.
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            // The saved flag, the toast and the repository call all follow the
                            // server's answer together.
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    // Reflects the flag whether or not the request changed it.
                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Bookmark flow for the kind 6 owner, with preferences and viewModel.repository as its
            // field names.
            case 6: {
                FilesOfCoWorkerFragment ownerObj = (FilesOfCoWorkerFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.DEFAULT_FLAG;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        // The server message is passed to the toast as given.
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            // Added only when the server reports the file as bookmarked after the
                            // request.
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    // The animation goes away whether the request succeeded or failed.
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Bookmark flow for the kind 7 owner; it reads its preferences from preferences.
            case 7: {
                HotFilesFragment ownerObj = (HotFilesFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.DEFAULT_INDEX;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            // The repository update follows the toast, and both rely on the flag
                            // just set.
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    // Ends the loading state for this icon.
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Bookmark flow for the kind 8 owner, which like kind 4 reaches its repository through
            // fileRepository.
            case 8: {
                SavedFolderFileFragment ownerObj = (SavedFolderFileFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.defaultFolderId;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            // Adds the file to the saved set that this owner's fileRepository
                            // holds.
                            ownerObj.viewModel.fileRepository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.fileRepository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    // Spinner hidden after the icon is drawn with the final flag.
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            // Bookmark flow for the kind 9 owner, with preferences and viewModel.repository as
            // field names.
            case 9: {
                UpdatedFileFragment ownerObj = (UpdatedFileFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.NO_VALUE;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        // The server's flag replaces the local one whatever the file held before.
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    // Completes the swap from spinner back to icon.
                    animation.setVisibility(View.GONE);
                }
                break;
            }

            default: {
                // Owner built by the kind 10 constructor; its flow matches kind 0 apart from the
                // preferences field name.
                VIPFilesFragment ownerObj = (VIPFilesFragment) owner;
                File file = (File) this.file;
                ImageView imageView = (ImageView) view;
                ImageView animation = (ImageView) this.animation;
                int i = ownerObj.DEFAULT_INDEX;

                Objects.requireNonNull(ownerObj);
                ApiResult result = (ApiResult) o;

                if (result != null) {
                    if (result.getStatus().equals("ERROR")) {
                        Toast.makeText(ownerObj.getContext(), result.message, Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("NETWORK_ERROR") || result.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(ownerObj.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (result.getStatus().equals("UNAUTHORIZED")) {
                        (ownerObj.preferences.edit().clear()).apply();
                        ownerObj.startActivity(new Intent(ownerObj.getActivity(), LoginActivity.class));
                        ownerObj.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        // Written before the branch, so the toast text and the repository call
                        // both match the server's answer.
                        file.setBookmarked(result.getData().isBookmarked());
                        if (file.hasBookmarked()) {
                            Toast.makeText(ownerObj.getContext(), "فایل با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.addToSaved(file);
                        } else {
                            Toast.makeText(ownerObj.getContext(), "فایل از ذخیره ها حذف شد.", Toast.LENGTH_SHORT).show();
                            ownerObj.viewModel.repository.removeFromSaved(file);
                        }
                    }

                    imageView.setImageResource(file.hasBookmarked()
                            ? R.drawable.icon_is_bookmarked
                            : R.drawable.icon_is_not_bookmarked
                    );

                    imageView.setVisibility(View.VISIBLE);
                    // Final step for the last kind; after this the observer makes no further
                    // changes until the next emission.
                    animation.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
