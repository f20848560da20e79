/*
 * Injects a CustomerEstateActivity's dependencies the first time its context becomes available,
 * using the host's injected flag so that later callbacks skip injection.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.vallatia.amlakplus.view.CustomerEstateActivity;

public class CustomerEstateInjector implements OnContextAvailableListener {
    public final HiltActivityBase2 host;
    public CustomerEstateInjector(HiltActivityBase2 host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase2 host = this.host;
        // The flag is set before the component call, so any later callback skips injection. The
        // host must really be a CustomerEstateActivity, and its component must implement
        // CustomerEstateListener2, or the casts fail.
        if (!host.injected) {
            host.injected = true;
            ((CustomerEstateListener2) host.generatedComponent())
                    .onEstateChosen((CustomerEstateActivity) host);

        }
    }
}
