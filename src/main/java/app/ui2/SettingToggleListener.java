/*
 * Writes a switch's checked state into one AdviserFileSetting's status, as 1 when checked and 0
 * when unchecked.
 */
package app.ui2;

import android.widget.CompoundButton;

import setting.AdviserFileSetting;

public class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AdviserFileSetting listenerTarget;

    public SettingToggleListener(NotificationSettingsAdapter adapter, AdviserFileSetting listenerTarget) {
        this.listenerTarget = listenerTarget;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listenerTarget.setStatus(isChecked?(byte) 1:(byte) 0);
    }
}
