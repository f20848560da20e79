/*
 * Handles two buttons of NotificationSettingFragment, chosen by mode: 0 acts as Back, and any
 * other value saves the settings. Saving blanks the retry button's label and shows the loading
 * animation. It then sends the adapter's AdviserFileSetting items with the fragment's token under
 * type NOTIFICATION, and watches the result with NotificationSettingObserver in mode 1.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.NotificationSettingFragment;
import com.vallatia.amlakplus.viewModel.UserSettingViewModel;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import setting.AdviserFileSetting;
import app.ui2.NotificationSettingsAdapter;
import com.google.gson.Gson;

public final class NotificationSettingClickListener implements View.OnClickListener {

    public final NotificationSettingFragment fragment;
    public final int mode;

    public NotificationSettingClickListener(NotificationSettingFragment notificationSettingFragment
            , int i) {
        mode = i;
        fragment = notificationSettingFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.getActivity().onBackPressed();
                return;
            default:
                NotificationSettingFragment fragment = this.fragment;
                fragment.binding.retryButton.setText("");
                fragment.binding.loadingAnimation.setVisibility(View.VISIBLE);
                UserSettingViewModel viewModel = fragment.viewModel;
                String token = fragment.token;
                NotificationSettingsAdapter adapter = fragment.adapter;
                Gson gson = new Gson();
                JSONArray array = new JSONArray();
                AdviserFileSetting[] settings = adapter.items;
                // Each setting is turned into JSON by Gson and parsed back into a JSONObject. An
                // item that fails to parse has its stack trace printed and is left out of the
                // array.
                for (AdviserFileSetting setting : settings) {
                    String json = gson.toJson(setting, AdviserFileSetting.class);
                    try {
                        array.put(new JSONObject(json));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Arrays.asList gives a fixed-size list backed by the adapter's array, so the same
                // setting objects the adapter displays are what get sent.
                viewModel.saveSettings(token, "NOTIFICATION", Arrays.asList(adapter.items)).observe(fragment.getViewLifecycleOwner(), new NotificationSettingObserver(fragment, 1));
        }
    }
}
