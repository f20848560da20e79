/*
 * Shows the user's profile, passed in navigation arguments, and lets a new profile image be
 * picked. onCreateView hides background, shows relativeContainer and starts two requests through
 * the view model's repository: cities and the user's regions. Each request writes into its own
 * LiveData, which a UserProfileObserver watches with mode 0 or 1. Image and button clicks go to
 * UserProfileClickListener with modes 0 and 1, and back presses go to UserProfileBackCallback.
 * onActivityResult shows a picked image and stores its file path in imageFile; bindUser fills the
 * views from user, description and regions and flips the two containers.
 */
package com.vallatia.amlakplus.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.model.User;
import com.vallatia.amlakplus.viewModel.UserProfileViewModel;

import java.io.File;

import app.databinding.RoundedImageBindingBase;
import app.repository.CitiesCallback;
import app.repository.UserProfileRepoDeps;
import app.repository.UserRegionsCallback;
import app.ui.RegionFormatter;
import app.ui.UserProfileBackCallback;
import app.ui.UserProfileClickListener;
import app.ui.UserProfileFragmentArgs;
import app.ui.UserProfileFragmentBase;
import app.ui.UserProfileObserver;

public class UserProfileFragment extends UserProfileFragmentBase {

    public SharedPreferences preferences;
    public RoundedImageBindingBase binding;
    public UserProfileViewModel viewModel;

    public int currentStep = 0;

    public User user;
    public String description = null;
    public Region[] regions = null;
    public static final int DEFAULT_INDEX = 0;
    public File imageFile = null;
    public boolean hasChanged = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        viewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        user = UserProfileFragmentArgs.fromBundle(requireArguments()).getUser();
        // Reset on every view creation, because the fragment instance can outlive its view.
        currentStep = 0;
        binding.background.setVisibility(View.GONE);
        binding.relativeContainer.setVisibility(View.VISIBLE);
        UserProfileRepoDeps citiesRepository = viewModel.repository;
        MutableLiveData citiesLiveData = new MutableLiveData<>();
        // The callback gets both the repository and this LiveData; the observer below reads
        // whatever it delivers, tied to the view lifecycle.
        citiesRepository.api.getCities().enqueue(new CitiesCallback(citiesRepository, citiesLiveData));
        citiesLiveData.observe(getViewLifecycleOwner() , new UserProfileObserver(this, 0));
        binding.background.setVisibility(View.GONE);
        binding.relativeContainer.setVisibility(View.VISIBLE);
        UserProfileRepoDeps regionsRepository = viewModel.repository;
        MutableLiveData regionsLiveData = new MutableLiveData<>();
        // The token is sent with the Bearer scheme prefix.
        regionsRepository.api.getRegions("Bearer " + user.getToken(), false)
                .enqueue(new UserRegionsCallback(regionsRepository, regionsLiveData));
        regionsLiveData.observe(getViewLifecycleOwner() , new UserProfileObserver(this, 1));
        binding.imageView22.setOnClickListener(new UserProfileClickListener(this, 0));
        binding.button.setOnClickListener(new UserProfileClickListener(this, 1));
        UserProfileBackCallback callback = new UserProfileBackCallback(this , true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        binding.editText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing into editText5 clears any error shown on its input layout.
                binding.inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 12 is handled; any other result stops after the super
        // call.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Toast.makeText(getContext(), "خطایی رخ داده است", Toast.LENGTH_LONG).show();
                return;
            }
            Uri uri = data.getData();
            // The preview uses the uri directly, so it shows even before the file path is
            // resolved.
            binding.roundImage.setImageURI(uri);
            final String[] projection = {MediaStore.Images.Media.DATA};
            // Queries the MediaStore DATA column to turn the content uri into a file path, reading
            // only the first row and closing the cursor afterwards.
            Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
            cursor.moveToFirst();
            String imageSrc = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            cursor.close();
            imageFile = new File(imageSrc);
        }
    }

    /**
     * Needs user and regions set, because the loop reads regions directly. Glide is bound to this
     * fragment, and a user without a profile image gets the sample drawable.
     */
    public final void bindUser() {
        if (user.getProfileImage() != null) {
            Glide.with(this).load(user.getProfileImage().getUrl()).centerCrop().into(binding.roundImage);
        } else {
            binding.roundImage.setImageResource(R.drawable.sample_profile);
        }
        binding.subTitle.setText(user.getFirstName() + " " + user.getLastName());
        binding.detailTextView.setText(user.getPhone());
        // A null national code or description shows as empty text.
        binding.editText5.setText(user.getNationalCode() != null ? user.getNationalCode() : "");
        binding.titleTextView.setText(description != null ? description : "");
        String region = "";
        for (Region reg : regions) {
            // appendRegion's result replaces region, so each pass starts a new StringBuilder from
            // the text built so far.
            region = RegionFormatter.appendRegion(reg , new StringBuilder().append(region) , ",  ");
        }
        // Drop the trailing separator
        if (!region.equals("")) region = region.substring(0, region.length() - 3);
        // The separator ",  " is a comma and two spaces, three characters, which matches the 3
        // trimmed above; with no regions the text stays empty.
        binding.priceTextView.setText(region);
        binding.background.setVisibility(View.VISIBLE);
        binding.relativeContainer.setVisibility(View.GONE);
    }
}
