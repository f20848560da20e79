/*
 * Injects an AddContractActivity once its context is available. The first onContextAvailable call
 * sets the holder's injected flag and passes the activity to the generated component's
 * onAddContract; later calls do nothing.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractContextListener implements OnContextAvailableListener {


    public final InjectableActivity2 holder;
    public AddContractContextListener(InjectableActivity2 holder) {
        this.holder = holder;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!holder.injected) {
            holder.injected = true;
            ((AddContractCallback) holder.generatedComponent()).onAddContract((AddContractActivity) holder);
        }
    }
}
