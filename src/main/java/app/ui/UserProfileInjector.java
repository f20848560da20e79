/*
 * Declares one method through which a component injects a UserProfileFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.UserProfileFragment;

public interface UserProfileInjector {
    void injectUserProfile(UserProfileFragment fragment);
}
