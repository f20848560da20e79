/*
 * Declares a single hook that receives a SavedFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.SavedFragment;

public interface SavedFragmentCallback {
    void onSavedFragment(SavedFragment fragment);
}
