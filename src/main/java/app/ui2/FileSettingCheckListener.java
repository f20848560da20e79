/*
 * Writes a switch's on or off state into one adviser file setting as status 1 or 0, changing that
 * object in place.
 */
package app.ui2;

import android.widget.CompoundButton;

import setting.AdviserFileSetting;

public class FileSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AdviserFileSetting setting;

    public FileSettingCheckListener(AdviserFileSettingAdapter adapter,AdviserFileSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setting.setStatus((byte) (isChecked ?1:0));
    }
}
