package app.ui;

import android.view.View;

import androidx.paging.LoadState;
import kotlin.jvm.functions.Function2;

import com.vallatia.amlakplus.view.CustomerEstateActivity;

/**
 * Records each state on the activity.
 */
public class CustomerEstateStateObserver implements Function2 {
    public final CustomerEstateActivity activity;

    public CustomerEstateStateObserver(CustomerEstateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object source, Object state) {
        LoadState viewState = (LoadState) state;

        // Every state is stored; only the NotLoading variant hides the loading view, and other states
        // leave its visibility unchanged.
        activity.loadingObserver = viewState;
        if (viewState instanceof LoadState.NotLoading)
            activity.binding.rootLayout.setVisibility(View.GONE);

        return null;
    }
}
