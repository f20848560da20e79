/*
 * Reacts to two LiveData results for NotificationSettingFragment, chosen by kind: 0 handles the
 * loaded notification settings and any other value handles the reply to a save. Both branches test
 * the status string the same way. ERROR shows the server message or a fallback text, NETWORK_ERROR
 * and UNKNOWN_ERROR show a fixed toast, UNAUTHORIZED signs the user out, and VALIDATION_ERROR
 * shows a fixed toast. On load success the settings fill a new adapter on the recycler view; on
 * save success a toast is shown and the screen is left. A null response changes nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import setting.AdviserFileSetting;
import setting.UserSettingResponse;
import app.ui2.NotificationSettingsAdapter;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.NotificationSettingFragment;
import setting.SettingResponse;

public final class NotificationSettingObserver implements Observer {
    /**
     * 0 selects the load handling and any other value the save handling.
     */
    public final int kind;
    public final NotificationSettingFragment fragment;

    public NotificationSettingObserver(NotificationSettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                NotificationSettingFragment notificationSettingFragment = this.fragment;
                UserSettingResponse response = (UserSettingResponse) object;
                // A null value is ignored, so no toast is shown and no view changes.
                if (response != null) {
                    // Status values are compared as strings on getStatus(), which must not be null
                    // because equals is called on it.
                    if (response.getStatus().equals("ERROR")) {
                        String message = response.message;
                        Toast.makeText(notificationSettingFragment.getContext(), message != null ? message : "خطایی به وجود آمده است", Toast.LENGTH_LONG).show();
                        // A load failure leaves the screen, since there are no settings to show.
                        notificationSettingFragment.getActivity().onBackPressed();
                    } else if (!response.getStatus().equals("NETWORK_ERROR") && !response.getStatus().equals("UNKNOWN_ERROR")) {
                        if (response.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(notificationSettingFragment.getContext(), "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                            // Sign-out order: refreshSettings, clear all preferences, open
                            // LoginActivity, then finishAffinity closes the activities in this
                            // task that share its affinity.
                            notificationSettingFragment.viewModel.refreshSettings();
                            notificationSettingFragment.prefs.edit().clear().apply();
                            notificationSettingFragment.startActivity(new Intent(notificationSettingFragment.getActivity(), LoginActivity.class));
                            notificationSettingFragment.requireActivity().finishAffinity();
                        } else if (response.getStatus().equals("VALIDATION_ERROR")) {
                            Toast.makeText(notificationSettingFragment.getContext(), "ورودی نامعتبر", Toast.LENGTH_LONG).show();
                        } else if (response.getStatus().equals("OK")) {
                            // toArray with an empty array returns one sized to the list; getData()
                            // must not be null.
                            notificationSettingFragment.adapter = new NotificationSettingsAdapter(response.getData().toArray(new AdviserFileSetting[0]));
                            notificationSettingFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(notificationSettingFragment.getContext()));
                            notificationSettingFragment.binding.recyclerView.setHasFixedSize(true);
                            notificationSettingFragment.binding.recyclerView.setAdapter(notificationSettingFragment.adapter);
                            // relativeLayout is hidden only on success, so it stays on screen for
                            // every other status.
                            notificationSettingFragment.binding.relativeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(notificationSettingFragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        notificationSettingFragment.getActivity().onBackPressed();
                    }
                }
                break;
            }
            default: {
                NotificationSettingFragment notificationSettingFragment = this.fragment;
                SettingResponse response = (SettingResponse) object;
                if (response != null) {
                    // Reset before the status checks, so every non-null save reply restores the
                    // button text and hides the loading animation, whatever the status.
                    notificationSettingFragment.binding.retryButton.setText("ذخیره");
                    notificationSettingFragment.binding.loadingAnimation.setVisibility(View.GONE);
                    if (response.getStatus().equals("ERROR")) {
                        String message = response.message;
                        // Unlike a load error, a save error keeps the user on the screen to try
                        // again.
                        Toast.makeText(notificationSettingFragment.getContext(), message != null ? message : "خطایی به وجود آمده است", Toast.LENGTH_LONG).show();
                    } else if (!response.getStatus().equals("NETWORK_ERROR") && !response.getStatus().equals("UNKNOWN_ERROR")) {
                        if (response.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(notificationSettingFragment.getContext(), "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                            notificationSettingFragment.viewModel.refreshSettings();
                            notificationSettingFragment.prefs.edit().clear().apply();
                            notificationSettingFragment.startActivity(new Intent(notificationSettingFragment.getActivity(), LoginActivity.class));
                            notificationSettingFragment.requireActivity().finishAffinity();
                        } else if (response.getStatus().equals("VALIDATION_ERROR")) {
                            Toast.makeText(notificationSettingFragment.getContext(), "ورودی نامعنبر است.", Toast.LENGTH_LONG).show();
                        } else if (response.getStatus().equals("OK")) {
                            Toast.makeText(notificationSettingFragment.getContext(), "تغییرات با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                            // The screen is left only after a successful save.
                            notificationSettingFragment.getActivity().onBackPressed();
                        }
                    } else {
                        // A connection failure also keeps the screen open, unlike the same case
                        // while loading.
                        Toast.makeText(notificationSettingFragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }
}
