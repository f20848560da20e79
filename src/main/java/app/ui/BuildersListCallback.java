/*
 * Declares a single callback that hands over a BuildersListFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.BuildersListFragment;

public interface BuildersListCallback {
    void onBuildersSelected(BuildersListFragment fragment);
}
