/*
 * Inflates its layout through data binding and returns the root without binding any data.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.vallatia.amlakplus.R;

import app.ui.SheypoorAdsFragmentBase;

import app.databinding.SwipeRecyclerAltLayoutBaseBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SheypoorAdsFragment extends SheypoorAdsFragmentBase {

    /**
     * categoryId is accepted but not stored, so this builds the same fragment as the no-argument
     * constructor.
     */
    public SheypoorAdsFragment(String categoryId) {
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public SheypoorAdsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeRecyclerAltLayoutBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sheypoor_ads, container, false);
        return baseBinding.getRoot();
    }
}
