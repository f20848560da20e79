/*
 * Injects the activity's dependencies once its context becomes available, calling the generated
 * component and using the activity's injected flag so that repeated callbacks inject at most once.
 */
package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.AdviserAdsListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AdviserAdsListInjector implements OnContextAvailableListener {

    public final BaseHiltActivity activity;

    public AdviserAdsListInjector(BaseHiltActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.activity;
        // The flag is set before injecting, and the cast below requires the activity to be an
        // AdviserAdsListActivity.
        if (!baseHiltActivity.injected){
            baseHiltActivity.injected = true;
            ((AdviserAdsListActivityInjector) baseHiltActivity.generatedComponent()).inject((AdviserAdsListActivity) baseHiltActivity);
        }

    }
}
