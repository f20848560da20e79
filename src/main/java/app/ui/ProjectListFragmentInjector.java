/*
 * Declares the injection hook that fills a ProjectListFragment's dependencies.
 */
package app.ui;

import com.vallatia.amlakplus.view.ProjectListFragment;

public interface ProjectListFragmentInjector {
    void injectProjectListFragment(ProjectListFragment instance);
}
