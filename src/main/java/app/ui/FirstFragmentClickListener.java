/*
 * Click handler for the first fragment with two behaviours chosen by type. Type 0 retries loading
 * the app configuration and switches the screen from the retry layout back to the loading view.
 * Any other value calls handleStoredToken with true.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.FirstFragment;

public final class FirstFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final FirstFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FirstFragment firstFragment = this.fragment;
                String[] strArr = FirstFragment.STORAGE_PERMISSIONS;
                // The fetch is started first, and then the retry layout is hidden (GONE) and the
                // loading view shown (VISIBLE) while the request runs.
                firstFragment.fetchAppConfig();
                firstFragment.binding.retryLayout.setVisibility(8);
                firstFragment.binding.loadingView.setVisibility(0);
                return;
            default:
                FirstFragment firstFragment2 = this.fragment;
                String[] strArr2 = FirstFragment.STORAGE_PERMISSIONS;
                firstFragment2.handleStoredToken(true);
                return;
        }
    }

    public FirstFragmentClickListener(FirstFragment firstFragment, int i) {
        this.type = i;
        this.fragment = firstFragment;
    }
}
