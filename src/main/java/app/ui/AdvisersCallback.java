/*
 * Callback that hands over an AdvisersFragment once it is ready.
 */
package app.ui;

import com.vallatia.amlakplus.view.AdvisersFragment;

public interface AdvisersCallback {
	void onAdvisersReady(AdvisersFragment fragment);
}
