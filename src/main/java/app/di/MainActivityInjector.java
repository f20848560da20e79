/*
 * Called once per MainActivity by MainActivityInjectListener to inject it.
 */
package app.di;

import com.vallatia.amlakplus.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
