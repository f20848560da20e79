/*
 * Declares one inject method that receives a HomeFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
