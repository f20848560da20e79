/*
 * Declares the single method a component uses to inject a ProjectMapFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.ProjectMapFragment;

public interface ProjectMapFragmentInjector {
    void inject(ProjectMapFragment projectMapFragment);
}
