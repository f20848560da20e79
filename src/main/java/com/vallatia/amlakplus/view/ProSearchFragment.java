/*
 * Search screen for builder projects. onCreateView checks for a stored token, requests regions,
 * fills the step spinner with fixed options, and wires the search button. The button sends the
 * entered texts, the chosen step and the selected region ids. Each API response is posted into a
 * new MutableLiveData through a callback. That LiveData is observed by a ProSearchObserver bound
 * to this fragment, with code 0 for regions and code 1 for search results. preferences must be
 * assigned before onCreateView reads it.
 */
package com.vallatia.amlakplus.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import app.repository.UserRegionsBuilderCallback;
import app.repository.RegionsCallback;
import app.repository.BuilderRepository;

import java.util.ArrayList;
import java.util.List;

import app.ui.HiltBaseFragment2;
import app.ui.ProSearchObserver;

import app.ui.FocusChangeHandler;

import app.ui2.ItemSpinnerAdapter;

import app.databinding.BuildingBindingBase;

import filters.FilterLabels;

import app.model2.FilterOption;

import api.ApiClient;

public class ProSearchFragment extends HiltBaseFragment2 {

    public BuildingBindingBase binding;
    public BuildingViewModel viewModel;
    public String token;
    /**
     * selectedRegions is read by the search button and may be null or empty, in which case no
     * region filter is sent.
     */
    public List<Region> regions,selectedRegions;
    public SharedPreferences preferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pro_search, container, false);
        viewModel = new ViewModelProvider(this).get(BuildingViewModel.class);
        binding.setViewModel(viewModel);

        // With no token, all preferences are wiped and login is reopened. The method does not
        // return here, so the rest of the view setup still runs.
        token = preferences.getString("token", null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        binding.secondEditText.setOnFocusChangeListener(new FocusChangeHandler(this));

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when no region is selected, so the request gets null instead of an
                // empty array.
                int[] regionIds = null;
                binding.viewSwitcher.setDisplayedChild(1);
                // Hides the keyboard using the first field's window token, after showing child 1
                // of the view switcher.
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(binding.firstEditText.getWindowToken(), 0);
                if (selectedRegions != null && !selectedRegions.isEmpty()) {
                    regionIds = new int[selectedRegions.size()];
                    // Copies the ids in selection order. For example, selected regions with ids 7
                    // and 12 give {7, 12}.
                    for (int i = 0; i < selectedRegions.size(); i++) {
                        regionIds[i] = selectedRegions.get(i).getId();
                    }
                }
                String thirdText = binding.thirdEditText.getText().toString();
                String firstText = binding.firstEditText.getText().toString();
                // The selected spinner item is cast to FilterOption, and its value field decides
                // the step filter.
                int step = ((FilterOption) binding.spinner.getSelectedItem()).value;
                // value 1 is the "don't care" option and sends no step filter
                String stepLabel = step == 1 ? "" : FilterLabels.labelOf(step);
                BuilderRepository repository = viewModel.repository;
                // Each click creates a new LiveData and adds a new observer on it, tied to the
                // view lifecycle.
                MutableLiveData builderLiveData = new MutableLiveData<>();
                // The token goes into a Bearer header, followed by the third field text, the first
                // field text, the step label and the region ids, in that order.
                ApiClient.getApiService().getBuilderFirstProjects("Bearer " + token, thirdText, firstText, stepLabel, regionIds)
                        .enqueue(new UserRegionsBuilderCallback(repository, builderLiveData));
                builderLiveData.observe(getViewLifecycleOwner(), new ProSearchObserver(ProSearchFragment.this, 1));
            }
        });

        BuilderRepository repository = viewModel.repository;
        MutableLiveData regionsLiveData = new MutableLiveData<>();
        // The region request starts as soon as the view is created. Its result reaches the
        // observer with code 0.
        ApiClient.getApiService().getRegions("Bearer " + token, true).enqueue(new RegionsCallback(repository, regionsLiveData));
        regionsLiveData.observe(getViewLifecycleOwner(), new ProSearchObserver(this, 0));

        FragmentActivity activity = requireActivity();
        Context context = requireActivity();
        // Spinner options are listed in display order, not by their third argument; for example,
        // skeleton with 4 comes before foundation with 3. The first entry is the spinner's initial
        // selection.
        ArrayList<FilterOption> filterOptions = new ArrayList<>();
        filterOptions.add(new FilterOption(0, context.getString(R.string.dont_care), 1));
        filterOptions.add(new FilterOption(0, context.getString(R.string.skeleton), 4));
        filterOptions.add(new FilterOption(0, context.getString(R.string.foundation), 3));
        filterOptions.add(new FilterOption(0, context.getString(R.string.excavation), 2));
        filterOptions.add(new FilterOption(0, context.getString(R.string.porcelain_blade_roof), 5));
        filterOptions.add(new FilterOption(0, context.getString(R.string.hardening), 7));
        filterOptions.add(new FilterOption(0, context.getString(R.string.joinery), 6));
        filterOptions.add(new FilterOption(0, context.getString(R.string.build), 9));
        filterOptions.add(new FilterOption(0, context.getString(R.string.ready), 8));
        ItemSpinnerAdapter arrayAdapter = new ItemSpinnerAdapter(activity, filterOptions);
        binding.spinner.setAdapter(arrayAdapter);

        return binding.getRoot();
    }
}
