/*
 * Shows a two-column grid of building stages, each a FilterOption made of a colour resource, a
 * localized label and a number, built in a fixed order in onCreateView. The fragment-scoped
 * BuildingViewModel is set on the binding and also handed to ShowTypeAdapter, so the layout and
 * the list items work with the same view model instance.
 */
package com.vallatia.amlakplus.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.util.RtlGridLayoutManager;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import java.util.ArrayList;

import app.ui2.ShowTypeAdapter;

import app.databinding.ViewDataBindingBase6;

import app.model2.FilterOption;

public class ShowTypeBuildingFragment extends Fragment {
    // we use a variable with the name of "binding" to connect view and BuildingViewModel.
    public ViewDataBindingBase6 binding;

    // in these variables we introduce our viewModel and adapter.
    public BuildingViewModel viewModel;
    public ShowTypeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // we bind the view and viewModel.
        viewModel = new ViewModelProvider(ShowTypeBuildingFragment.this).get(BuildingViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_type_building, container, false);
        binding.setViewModel(viewModel);

        // here we build the list of the building stages with their colors.
        Context context = requireActivity();
        ArrayList<FilterOption> filters = new ArrayList<>();
        filters.add(new FilterOption(R.color.excavation, context.getString(R.string.excavation), 2));
        filters.add(new FilterOption(R.color.foundation, context.getString(R.string.foundation), 3));
        filters.add(new FilterOption(R.color.porcelain_blade_roof, context.getString(R.string.porcelain_blade_roof), 5));
        filters.add(new FilterOption(R.color.skeleton, context.getString(R.string.skeleton), 4));
        filters.add(new FilterOption(R.color.hardening, context.getString(R.string.hardening), 7));
        filters.add(new FilterOption(R.color.joinery, context.getString(R.string.joinery), 6));
        filters.add(new FilterOption(R.color.built, context.getString(R.string.build), 9));
        filters.add(new FilterOption(R.color.ready, context.getString(R.string.ready), 8));
        // The adapter receives the eight options in the order they were added. The number in each
        // option is passed through unchanged.
        adapter = new ShowTypeAdapter(filters, viewModel);

        // we config our view.
        binding.recyclerView.setHasFixedSize(true);
        // The span count is 2, so each row has two spans.
        binding.recyclerView.setLayoutManager(new RtlGridLayoutManager(requireActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();

    }
}
