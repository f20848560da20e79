/*
 * Single-method callback that receives a NotificationSettingFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.NotificationSettingFragment;

public interface NotificationSettingCallback {
    void onSettingChanged(NotificationSettingFragment notificationSettingFragment);
}
