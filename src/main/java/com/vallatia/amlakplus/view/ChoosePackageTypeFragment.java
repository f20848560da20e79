/*
 * Loads the list of subscription package types. onCreateView checks the stored token, sending the
 * user to login when it is missing, and reads the phone number. It then requests the packages with
 * a bearer header. GetPackagesCallback posts the reply into a LiveData that ResultObserver watches
 * for the life of this view.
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
import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel;

import app.repository.GetPackagesCallback;
import app.repository.PackageTypeRepoDeps;

import app.ui.ChoosePackageTypeFragmentBase;
import app.ui.ResultObserver;

import app.databinding.ChoosePackageTypeBinding;

import app.subscription.PackageType;

public class ChoosePackageTypeFragment extends ChoosePackageTypeFragmentBase {

    public ChoosePackageTypeViewModel viewModel;
    public ChoosePackageTypeBinding binding;
    public LayoutInflater inflater;
    public PackageType[] types;
    public String token;
    public SharedPreferences prefs;
    public String phone;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChoosePackageTypeViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_package_type, container, false);
        binding.setViewModel(viewModel);
        // The inflater is kept in a field so it remains reachable after onCreateView returns.
        this.inflater = inflater;

        token = prefs.getString("token", null);

        if (null == token) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // When no phone is stored, a fixed placeholder text is used instead.
        phone = prefs.getString("phone", "نامشخص");

        // Request the package types and observe the result
        PackageTypeRepoDeps repository = viewModel.repository;
        MutableLiveData result = new MutableLiveData<>();
        // The request is built from the repository's own api, and the callback writes into result.
        repository.api.getPackages("Bearer " + token).enqueue(new GetPackagesCallback(repository, result));

        // The observer is bound to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        result.observe(getViewLifecycleOwner(), new ResultObserver(this));

        return binding.getRoot();
    }
}
