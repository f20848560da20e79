package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.UserProfileFragment;

public class UserProfileBackCallback extends OnBackPressedCallback {
    public final UserProfileFragment fragment;

    public UserProfileBackCallback(UserProfileFragment fragment, boolean b) {
        super(b);
        this.fragment = fragment;
    }

    /**
     * Navigation to the profile screen happens only while hasChanged is false. Otherwise the press
     * is consumed and nothing happens.
     */
    @Override
    public void handleOnBackPressed() {
        if (!fragment.hasChanged) {
            androidx.navigation.r_2.a(fragment.binding.c).g(R.id.action_userProfileFragment_to_profileFragment, null);
        }
    }
}
