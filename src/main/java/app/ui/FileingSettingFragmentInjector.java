/*
 * Declares the single method a component uses to inject a FileingSettingFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.FileingSettingFragment;

public interface FileingSettingFragmentInjector {
    void inject(FileingSettingFragment fileingSettingFragment);
}
