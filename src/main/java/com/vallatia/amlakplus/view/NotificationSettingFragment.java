/*
 * Shows the notification settings screen. onCreateView inflates the layout, gets
 * UserSettingViewModel, and reads the token, sending the user to LoginActivity when none is
 * stored. It then shows relativeLayout and observes the LiveData returned by updateSettings(token,
 * "NOTIFICATION") with a NotificationSettingObserver. The back image and the retry button get
 * NotificationSettingClickListener instances told apart by their second argument.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.UserSettingViewModel;

import app.ui.HiltNotificationFragmentBase;
import app.ui.NotificationSettingClickListener;
import app.ui.NotificationSettingObserver;

import app.ui2.NotificationSettingsAdapter;

import app.databinding.LoadingListBinding;

public class NotificationSettingFragment extends HiltNotificationFragmentBase {

    public static final int DEFAULT_POSITION = 0;
    public SharedPreferences prefs;
    public String token;
    public NotificationSettingsAdapter adapter;
    public LoadingListBinding binding;
    public UserSettingViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_setting, container, false);
        // Obtained in onCreateView but scoped to the fragment, so the same view model is returned
        // when the view is recreated.
        viewModel = new ViewModelProvider(this).get(UserSettingViewModel.class);
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        binding.backImage.setOnClickListener(new NotificationSettingClickListener(this, 0));
        binding.relativeLayout.setVisibility(View.VISIBLE);
        // Each view creation makes a new call and a new observer, for example when the fragment
        // returns from the back stack.
        viewModel.updateSettings(token, "NOTIFICATION").observe(getViewLifecycleOwner(), new NotificationSettingObserver(this, 0));
        binding.retryButton.setOnClickListener(new NotificationSettingClickListener(this, 1));
        return binding.getRoot();
    }
}
