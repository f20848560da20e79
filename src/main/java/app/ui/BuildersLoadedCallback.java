/*
 * Single-method callback that passes a BuildersFragment to its implementer.
 */
package app.ui;

import com.vallatia.amlakplus.view.BuildersFragment;

public interface BuildersLoadedCallback {
    void onBuildersLoaded(BuildersFragment fragment);
}
