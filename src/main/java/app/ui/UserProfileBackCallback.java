/*
 * Handles back presses on UserProfileFragment: when hasChanged is false, it navigates to the
 * profile screen.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.UserProfileFragment;
import androidx.navigation.Navigation;

public class UserProfileBackCallback extends OnBackPressedCallback {
    public final UserProfileFragment fragment;

    /**
     * The flag is the callback's initial enabled state.
     */
    public UserProfileBackCallback(UserProfileFragment fragment, boolean b) {
        super(b);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // When hasChanged is true, the press is consumed and nothing happens.
        if (!fragment.hasChanged) {
            Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_userProfileFragment_to_profileFragment, null);
        }
    }
}
