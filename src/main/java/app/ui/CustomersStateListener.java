/*
 * Kotlin two-argument callback that casts its arguments to a LoadType and a LoadState, records the
 * state on CustomersFragment and can hide the fragment's root layout.
 */
package app.ui;

import android.view.View;

import androidx.paging.LoadState;
import androidx.paging.LoadType;
import kotlin.jvm.functions.Function2;

import com.vallatia.amlakplus.view.CustomersFragment;

public class CustomersStateListener implements Function2 {
    public final CustomersFragment customersFragment;

    public CustomersStateListener(CustomersFragment customersFragment) {
        this.customersFragment = customersFragment;
    }

    @Override
    public Object invoke(Object stateHolder, Object viewState) {
        LoadType stateHolder2 = (LoadType) stateHolder;
        LoadState viewState2 = (LoadState) viewState;
        CustomersFragment customersFragment = this.customersFragment;
        // The state is stored on every call. The loading view is hidden only when the state is a
        // LoadState.NotLoading.
        customersFragment.filterState = viewState2;
        if (viewState2 instanceof LoadState.NotLoading) {
            customersFragment.binding.rootLayout.setVisibility(View.GONE);
        }
        // Returns null as the function's result, so callers get no value back.
        return null;
    }
}
