/*
 * Builds the sign-up form for a user who already has a stored token and phone. If either is
 * missing, onCreate clears the preferences and sends the user back to LoginActivity. onCreateView
 * requests the city list into a LiveData that SignUpObserver reads. Each real city picked in the
 * spinner starts a region request, sent with the stored phone, whose result goes to
 * ResultObserver. The form's state is kept in public fields (selected city, region lists, flags)
 * that these observers and the numbered SignUpFormClickListener kinds read, and SignUpBackCallback
 * takes over back presses.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.SignUpFormViewModel;

import app.repository.CityCallback;
import repository.RegionCallback;
import app.repository.SignUpRepository;

import java.util.List;

import app.ui.ResultObserver;
import app.ui.SignUpFormClickListener;
import app.ui.BaseHiltFragment;
import app.ui.SignUpObserver;

import app.ui2.CitySpinnerAdapter;

import app.databinding.SignUpFormBinding;

import cities.CityItem;

public class SignUpFormFragment extends BaseHiltFragment {
    /**
     * The city spinner's listener. ResultObserver (kind 6) gets it as its target when a city's
     * regions arrive and reaches the fragment through this field.
     */
    public abstract class CitySelectedListener implements AdapterView.OnItemSelectedListener {
        public final SignUpFormFragment fragment = SignUpFormFragment.this;
    }

    public SignUpFormBinding binding;
    public boolean submitting = false;
    /** Set once the sign-up reply has led on, so a repeated reply does not navigate again. */
    public boolean navigated = false;
    /**
     * Read in onCreate without a null check, so it must be assigned before onCreate runs.
     */
    public SharedPreferences preferences;
    public SignUpFormViewModel viewModel;
    /**
     * Read on every spinner selection without a null check, so it must hold the city items before
     * the spinner reports its first selection.
     */
    public CitySpinnerAdapter regionAdapter;
    public CityItem selectedRegion;
    public String token,  phone;
    public boolean hasPackage;
    /**
     * Set in onItemSelected when a city whose id is not -1 is picked.
     */
    public boolean regionSelected = false;
    /**
     * Passed as kind 0 to the observer and click listener constructors.
     */
    public static final int NO_VALUE = 0;
    /**
     * Cleared when the spinner entry with id -1 is picked.
     */
    public boolean isRegionChosen = false;

    public boolean isPhoneChecked = false;
    public List<Region> regions;
    public List<Region> selectedRegions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a token there is no session, so the preferences are wiped and the user is sent
        // to login. The return then skips the remaining reads.
        token = preferences.getString("token", null);
        if(token == null){
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // on the login screen cannot come back here.
            requireActivity().finishAffinity();
            return;
        }

        phone = preferences.getString("phone", null);
        if(phone == null){
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "شماره موبایل شما شناسایی نشد.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        hasPackage = preferences.getBoolean("has_package", false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SignUpFormViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_form, container, false);
        binding.setViewModel(viewModel);

        // we request the cities and observe the result.
        SignUpRepository repository = viewModel.repository;
        MutableLiveData cities = new MutableLiveData<>();
        repository.api.getCities().enqueue(new CityCallback(repository, cities));
        // Observing with the view lifecycle owner drops the observer when this view is destroyed,
        // so a rebuilt view does not keep observers from the old one.
        cities.observe(getViewLifecycleOwner(), new SignUpObserver(this , NO_VALUE));

        binding.citySpinner.setOnItemSelectedListener(new CitySelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner also reports its initial selection after layout, so this runs once
                // without any user action.
                selectedRegion = regionAdapter.items.get(position);
                if (selectedRegion.getId() != -1){
                    regionSelected = true;

                    // Both lists are nulled before the new request so the regions of the
                    // previously picked city are not kept while the new ones load.
                    regions = null;
                    selectedRegions = null;
                    // we request the regions of the selected city.
                    SignUpRepository repository = viewModel.repository;
                    int cityId = selectedRegion.getId();
                    MutableLiveData regionsData = new MutableLiveData<>();
                    // The phone read in onCreate is sent with every region request.
                    repository.api.getCityRegions(cityId, phone).enqueue(new RegionCallback(repository, regionsData));
                    regionsData.observe(SignUpFormFragment.this.getViewLifecycleOwner(), new ResultObserver(this));


                }else{
                    isRegionChosen = false;
                }

                // Runs in both branches, so the region label returns to its prompt text and colour
                // whenever the city changes.
                binding.regionsText.setTextColor(Color.parseColor("#889294"));
                binding.regionsText.setText("انتخاب محله");
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Kind 0 handles taps on the region text, and kind 1 below handles the sign-up button.
        binding.regionsText.setOnClickListener(new SignUpFormClickListener(this,NO_VALUE));

        binding.signUpButton.setOnClickListener(new SignUpFormClickListener(this, 1));

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears the field's error, so a validation message disappears as soon as
                // the user edits the field.
                binding.nameLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.emailLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        // Enabled from the start and tied to the view lifecycle, so it is removed with the view
        // and stops catching back presses.
        SignUpBackCallback callback = new SignUpBackCallback(SignUpFormFragment.this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return binding.getRoot();
    }
}
