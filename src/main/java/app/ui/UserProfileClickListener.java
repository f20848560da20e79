/*
 * Handles the two taps on the user profile screen. Kind 0 opens an image picker. Any other kind
 * validates the national-code field, checks that the national code or the image has actually
 * changed, and sends a multipart profile update through the view model's repository. The update's
 * result arrives in a fresh MutableLiveData, which is observed by a kind-2 UserProfileObserver.
 * The fragment's hasChanged flag is set when a request is sent, and taps are ignored while it
 * stays true.
 */
package app.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.UserProfileFragment;
import com.vallatia.amlakplus.viewModel.UserProfileViewModel;

import app.repository.PutUserCallback;
import app.repository.UserProfileRepoDeps;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import androidx.lifecycle.MutableLiveData;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final UserProfileFragment fragment;
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Request code 12 identifies the picker's result when it comes back to the
                // fragment. The chooser offers apps that can pick from external image storage.
                fragment.startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "select image"), 12);
                break;
            default:
                UserProfileFragment userProfileFragment = this.fragment;
                // Every tap is ignored while hasChanged is true. It is set below when a request is
                // sent, so repeated taps cannot send duplicate updates until something clears it.
                if (!userProfileFragment.hasChanged) {
                    boolean validate = true;
                    // Only lengths from 1 to 9 are rejected. For example, 5 digits sets the field
                    // error, while an empty field or 10 or more characters passes this check.
                    if (userProfileFragment.binding.editText5.getText().length() != 0 && userProfileFragment.binding.editText5.getText().length() < 10) {
                        userProfileFragment.binding.inputLayout.setError("کدملی باید شامل 10 رقم باشد");
                        validate = false;
                    }
                    if (validate) {
                        // An empty field becomes null, which means the national code is left out
                        // of the request.
                        String nationalCode = userProfileFragment.binding.editText5.getText().length() != 0 ? userProfileFragment.binding.editText5.getText().toString() : null;
                        // Nothing is sent when the user has neither entered a national code nor
                        // picked an image, or when the entered code equals the stored one and
                        // there is no image.
                        if (nationalCode == null && userProfileFragment.imageFile == null) {
                            Toast.makeText(userProfileFragment.getContext(), "تغییری اعمال نکرده اید.", Toast.LENGTH_LONG).show();
                        } else if (nationalCode != null && nationalCode.equals(userProfileFragment.user.getNationalCode()) && userProfileFragment.imageFile == null) {
                            Toast.makeText(userProfileFragment.getContext(), "تغییری اعمال نکرده اید.", Toast.LENGTH_LONG).show();
                        } else {
                            RequestBody nationalCodeBody = null;
                            if (nationalCode != null) {
                                nationalCodeBody = RequestBody.create(MediaType.parse("text/plain"), nationalCode);
                            }
                            MultipartBody.Part profileImage = null;
                            if (userProfileFragment.imageFile != null) {
                                // The image goes out as the form field "profile_image" and keeps
                                // the file's own name.
                                profileImage = MultipartBody.Part.createFormData("profile_image", userProfileFragment.imageFile.getName(), RequestBody.create(MediaType.parse("image/*"), userProfileFragment.imageFile));
                            }
                            // First and last names are always resent from the stored user, since
                            // this screen does not edit them.
                            RequestBody firstNameBody = RequestBody.create(MediaType.parse("text/plain"), userProfileFragment.user.getFirstName());
                            RequestBody lastNameBody = RequestBody.create(MediaType.parse("text/plain"), userProfileFragment.user.getLastName());
                            // The button's text is cleared and the animation view is shown while
                            // the request is in flight.
                            userProfileFragment.binding.button.setText("");
                            userProfileFragment.binding.lottieView.setVisibility(View.VISIBLE);
                            // The flag is set before the request is queued, so any tap after this
                            // point does nothing.
                            userProfileFragment.hasChanged = true;
                            UserProfileViewModel viewModel = userProfileFragment.viewModel;
                            String token = userProfileFragment.user.getToken();
                            UserProfileRepoDeps repository = viewModel.repository;
                            Objects.requireNonNull(repository);
                            MutableLiveData result = new MutableLiveData<>();
                            // The stored token is sent in a Bearer authorization header. The
                            // callback receives the repository and the result LiveData it reports
                            // into.
                            repository.api.updateProfile("Bearer " + token, firstNameBody, lastNameBody, nationalCodeBody, profileImage).enqueue(new PutUserCallback(repository, result));
                            // The observer is bound to the view's lifecycle, so it stops receiving
                            // results once the fragment's view is destroyed.
                            result.observe(userProfileFragment.getViewLifecycleOwner(), new UserProfileObserver(userProfileFragment, 2));
                        }
                    }
                }
                break;
        }
    }

    public UserProfileClickListener(UserProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
