package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CustomersFragment;

/**
 * Receives the customers screen state and keeps the latest one on the fragment.
 */
public class CustomersStateListener implements mf.p_2 {
    public final CustomersFragment customersFragment;

    public CustomersStateListener(CustomersFragment customersFragment) {
        this.customersFragment = customersFragment;
    }

    @Override
    public Object n(Object stateHolder, Object viewState) {
        w0.s_2 stateHolder2 = (w0.s_2) stateHolder;
        w0.r_2 viewState2 = (w0.r_2) viewState;
        CustomersFragment customersFragment = this.customersFragment;
        // The state is stored on every call. The loading view is hidden only when the state is a
        // w0.r_2.c_2.
        customersFragment.filterState = viewState2;
        if (viewState2 instanceof w0.r_2.c_2) {
            customersFragment.binding.loadingView.setVisibility(View.GONE);
        }
        return null;
    }
}
