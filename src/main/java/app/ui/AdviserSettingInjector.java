/*
 * Declares one inject method that receives an AdviserSettingActivity instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.AdviserSettingActivity;

public interface AdviserSettingInjector {
    void inject(AdviserSettingActivity activity);
}
