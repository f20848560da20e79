/*
 * Click handler with no state that moves one step up in whichever navigation graph contains the
 * clicked view, so one shared instance serves every view.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.AdsFragment;
import androidx.navigation.Navigation;

public final class NavigateUpClickListener implements View.OnClickListener {

    /**
     * Shared stateless instance.
     */
    public static final NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override
    public void onClick(View v) {
        int initialValue = AdsFragment.DEFAULT_VALUE;
        Navigation.findNavController(v).navigateUp();
    }
}
