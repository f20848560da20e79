/*
 * Performs member injection into the host activity once its context becomes available; the host's
 * injected flag turns later callbacks into no-ops, so injection runs at most once per host.
 */
package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.AdviserSettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AdviserSettingInjector2 implements OnContextAvailableListener {
    public final HiltActivityBase3 host;

    public AdviserSettingInjector2(HiltActivityBase3 host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            ((AdviserSettingInjector) host.generatedComponent()).inject((AdviserSettingActivity) host);
        }
    }
}
