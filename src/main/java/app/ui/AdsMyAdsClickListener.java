/*
 * Shared click listener that asks the clicked view's navigation controller to follow the action
 * from the ads screen to the my-ads screen, with no arguments.
 */
package app.ui;

import android.view.View;

import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;

public final class AdsMyAdsClickListener implements View.OnClickListener {
    public static final AdsMyAdsClickListener INSTANCE = new AdsMyAdsClickListener();

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_adsFragment_to_fragment_my_ads, null);
    }
}
