/*
 * Declares a single method that receives a FirstFragment for injection.
 */
package app.ui;

import com.vallatia.amlakplus.view.FirstFragment;

public interface FirstFragmentCallback {
    void injectFirstFragment(FirstFragment firstFragment);
}
