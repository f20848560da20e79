/*
 * Fragment with an icon and two buttons, each wired to a shared singleton listener:
 * NavigateUpClickListener for the icon, AdsMyAdsClickListener for the positive button and the
 * ADS_TO_SIM_CARDS navigation listener for the negative one.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.vallatia.amlakplus.R;

import androidx.fragment.app.Fragment;

import app.databinding.ButtonPairLayoutBase;

import app.ui.AdsMyAdsClickListener;
import app.ui.NavigateUpClickListener;
import app.ui.NavigationClickListener;

public class AdsFragment extends Fragment
{
    public static final int DEFAULT_VALUE = 0;
    public ButtonPairLayoutBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ads, container, false
        );

        binding.iconImage.setOnClickListener(NavigateUpClickListener.INSTANCE);
        binding.positiveButton.setOnClickListener(AdsMyAdsClickListener.INSTANCE);
        binding.negativeButton.setOnClickListener(NavigationClickListener.ADS_TO_SIM_CARDS);

        return binding.getRoot();
    }
}
