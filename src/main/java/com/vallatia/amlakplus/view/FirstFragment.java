/*
 * Runs the splash screen: it plays an animation, requests the app version, and then acts on
 * whether a token is stored and whether the offline path was chosen. With a token it either
 * fetches the user's first page or opens the offline activity; without one it routes to the
 * welcome screen. Two events race here, the end of the animation and the choice of the welcome
 * destination. The flags animationDone and welcomeReady let whichever of them comes second perform
 * the navigation. navigateTo turns a destination name into a navigation action or a switch to the
 * main activity.
 */
package com.vallatia.amlakplus.view;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.OfflineActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.FirstFragmentViewModel;

import app.repository.FirstPageCallback2;
import app.repository.AppVersionCallback;
import app.repository.FirstRepository;

import app.ui.FirstFragmentClickListener;
import app.ui.AuthResponseObserver;
import app.ui.FirstFragmentBase;
import app.ui.PreferencesUtils;

import app.ui3.AppUpdateDialog;

import app.databinding.SplashScreenBinding;

public class FirstFragment extends FirstFragmentBase {

    public SplashScreenBinding binding;

    public AppUpdateDialog updater;
    public SharedPreferences prefs;
    /**
     * token holds the stored token once handleStoredToken has read it, and nextDestination holds
     * the name later passed to navigateTo; both stay null until then.
     */
    public String token, nextDestination;
    /**
     * These are set from two sides: animationDone by the animation end listener and welcomeReady
     * by handleStoredToken. Together they make navigation wait for both the animation and the
     * decision.
     */
    public boolean animationDone = false, welcomeReady = false;
    public FirstFragmentViewModel viewModel;

    public static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Each call creates a new live data, passes it to the callback and observes it through the
     * view lifecycle, so the observer is dropped when the view is destroyed. It must run after the
     * view exists, because getViewLifecycleOwner needs it.
     */
    public final void fetchUserInfo(String token){
        FirstRepository repository = viewModel.repository;
        MutableLiveData tokenLiveData = new MutableLiveData<>();
        // the server expects the token as a bearer authorization header
        repository.api.getFirstPage("Bearer " + token).enqueue(new FirstPageCallback2(repository, tokenLiveData));
        tokenLiveData.observe(getViewLifecycleOwner(), new AuthResponseObserver(this, 1));
    }

    public final void fetchAppConfig(){
        FirstRepository repository = viewModel.repository;
        MutableLiveData configLiveData = new MutableLiveData<>();
        // This follows the same pattern as fetchUserInfo, but the version request takes no token
        // and the observer is built with mode 0 instead of 1.
        repository.api.getAppVersion().enqueue(new AppVersionCallback(repository, configLiveData));
        configLiveData.observe(getViewLifecycleOwner(), new AuthResponseObserver(this, 0));
    }

    /**
     * The next step depends on two facts: whether a token key exists in the preferences and
     * whether the offline path was requested. Without a token, offline only shows a toast and
     * stays here; online resets the repository and preferences and prepares the welcome
     * destination.
     */
    public final void handleStoredToken(boolean isOffline){

        if (!prefs.contains("token")) {
            if (isOffline) {
                Toast.makeText(getContext(), "برای استفاده از این بخش باید ابتدا وارد حساب کاربری خود شوید.", Toast.LENGTH_SHORT).show();
            } else {
                viewModel.repository.refresh();
                PreferencesUtils.clearPreferences(prefs);
                nextDestination = "WELCOME";
                welcomeReady =true;
                // If the animation has not ended yet, the animation end listener sees welcomeReady
                // and navigates instead.
                if (animationDone) navigateTo("WELCOME");
            }
        } else {

            // The token is kept in the field so the animation end listener can also call
            // fetchUserInfo with it.
            token = prefs.getString("token", null);

            if (isOffline) {
                startActivity(new Intent(requireActivity(), OfflineActivity.class));
                // finishAffinity closes this activity and those below it in the task, so back does
                // not return to the splash.
                requireActivity().finishAffinity();
            } else {
                fetchUserInfo(token);
            }
        }

    }

    /**
     * Only exact destination names match; any other string does nothing. SIGN_UP and
     * CHOOSE_PACKAGE store show_welcome as true and APP stores it as false, and HomeFragment reads
     * that flag to decide on its greeting toast.
     */
    public final void navigateTo(String destination) {

        if (destination.equals("WELCOME")) {

            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_firstFragment_to_welcomeFragment, null);

        } else if (destination.equals("SIGN_UP")) {

            prefs.edit().putBoolean("show_welcome", true).apply();
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_firstFragment_to_signUpFormFragment, null);

        } else if (destination.equals("CHOOSE_PACKAGE")) {

            prefs.edit().putBoolean("show_welcome", true).apply();
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_firstFragment_to_callSupportToUseServices, null);

        } else if (destination.equals("APP")) {

            prefs.edit().putBoolean("show_welcome", false).apply();

            Intent nextActivity = new Intent(requireActivity(), MainActivity.class);
            // The launching intent's click_action and id extras are renamed to notification_action
            // and notification_file_id, the keys HomeFragment reads on its first view creation.
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                nextActivity.putExtra("notification_action", intent.getStringExtra("click_action"));
                nextActivity.putExtra("notification_file_id", intent.getStringExtra("id"));
            }
            startActivity(nextActivity);
            requireActivity().finishAffinity();
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (SplashScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_first, container, false);
        binding.versionTextView.setText("2.0.0");
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2 is handled. The download starts only if the first result was granted
        // and an updater has been set; otherwise a toast asks for storage access.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (updater != null)
                    updater.startDownload();
            } else {
                Toast.makeText(requireContext(), "برای دانلود بروزرسانی نیازمند مجوز دسترسی به حافظه دستگاه شما میباشد.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(FirstFragmentViewModel.class);

        LottieAnimationView animationView = binding.splashAnimation;
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // The animation is marked finished before welcomeReady is checked, so a later
                // handleStoredToken call navigates at once.
                animationDone = true;
                if (welcomeReady) {
                    navigateTo(nextDestination);
                } else {
                    // When no welcome destination is pending and a token was already read, the
                    // first-page request is sent again here.
                    if(token != null){
                        fetchUserInfo(token);
                    }
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        };
        animationView.addAnimatorListener(listener);

        binding.retryButton.setOnClickListener(new FirstFragmentClickListener(this, 0));
        binding.offlineModeButton.setOnClickListener(new FirstFragmentClickListener(this, 1));

        // This starts the startup chain with the version request, whose result reaches an
        // AuthResponseObserver in mode 0.
        fetchAppConfig();

        // Back on the splash closes the whole task instead of popping the navigation stack; the
        // callback is tied to the view lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finishAffinity();
            }
        });

    }
}
