package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CustomerEstateActivity;

/**
 * Records each state on the activity.
 */
public class CustomerEstateStateObserver implements mf.p_2 {
    public final CustomerEstateActivity activity;

    public CustomerEstateStateObserver(CustomerEstateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object n(Object source, Object state) {
        w0.r_2 viewState = (w0.r_2) state;

        // Every state is stored; only the c_2 variant hides the loading view, and other states
        // leave its visibility unchanged.
        activity.loadingObserver = viewState;
        if (viewState instanceof w0.r_2.c_2)
            activity.binding.loadingView.setVisibility(View.GONE);

        return null;
    }
}
