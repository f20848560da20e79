/*
 * Shows the estate settings screen, requesting the user's settings for the type "ESTATE".
 * onCreateView creates UserSettingViewModel, reads the stored token and starts LoginActivity when
 * it is missing. It then wires the back arrow and save button and shows the loading layout before
 * observing the settings request. The back arrow and save button use one listener class, told
 * apart by the integers 0 and 1, and FileingSettingObserver with code 0 receives the settings.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.UserSettingViewModel;

import app.ui.FileingSettingClickListener;
import app.ui.FileingSettingFragmentBase;
import app.ui.FileingSettingObserver;

import app.ui2.AdviserFileSettingAdapter;

import app.databinding.SaveScreenBinding;

public class FileingSettingFragment extends FileingSettingFragmentBase {

    /**
     * Read in onCreateView, so it must be set before the view is created.
     */
    public SharedPreferences preferences;
    public UserSettingViewModel settingViewModel;
    public String token;
    public SaveScreenBinding binding;
    public AdviserFileSettingAdapter settingState;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fileing_setting,container,false);
        //initialize viewModel
        settingViewModel = new ViewModelProvider(this).get(UserSettingViewModel.class);
        //check token
        token = preferences.getString("token", null);
        if (token == null) {
            // With no token, all preferences are cleared and LoginActivity is started;
            // finishAffinity closes this task's activities.
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
        //setup onClickListener
        binding.backArrowImageView.setOnClickListener(new FileingSettingClickListener(this,0));
        //observe settings
        binding.loadingLayout.setVisibility(View.VISIBLE);
        settingViewModel.updateSettings(token,"ESTATE").observe(getViewLifecycleOwner(),new FileingSettingObserver(this,0));
        //save settings
        binding.saveButton.setOnClickListener(new FileingSettingClickListener(this,1));
        return binding.getRoot();
    }

}
