/*
 * Defers injection of the add-folder activity until its context is available. The listener holds
 * the activity, and the activity's own injected flag makes the component inject it only once.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.AddFolderActivity;

public class AddFolderInjectionListener implements OnContextAvailableListener {
	
	public final HiltActivityBase6 activity;
	
	public AddFolderInjectionListener(final HiltActivityBase6 activity) {
		this.activity = activity;
	}
	
	// Injects the activity once its context becomes available
	@Override
	public void onContextAvailable(final Context context) {
		final HiltActivityBase6 activity = this.activity;
		// The flag is set before injecting, so a repeated context callback skips injection.
		if (!activity.injected) {
			activity.injected = true;
			((AddFolderInjector) activity.generatedComponent()).injectAddFolder((AddFolderActivity) activity);
		}
	}
}
