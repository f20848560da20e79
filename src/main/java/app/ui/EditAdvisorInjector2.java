/*
 * Declares the single injection entry point, which receives an EditAdvisorActivity instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.EditAdvisorActivity;

public interface EditAdvisorInjector2 {
    void injectEditAdvisor(EditAdvisorActivity editAdvisorActivity);
}
