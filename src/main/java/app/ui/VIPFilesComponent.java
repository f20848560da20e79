/*
 * Injection target that HiltVIPFilesFragment casts its generated component to.
 */
package app.ui;

import com.vallatia.amlakplus.view.VIPFilesFragment;

public interface VIPFilesComponent {
	
	void inject(final VIPFilesFragment fragment);
}
