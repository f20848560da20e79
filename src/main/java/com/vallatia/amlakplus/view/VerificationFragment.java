/*
 * Verifies the SMS code for a phone number and requests an auth token with it. onCreateView binds
 * the view model. Only when Google Play services report SUCCESS does it prepare an SmsRetriever
 * intent filter and an SMSReceiver whose listener holds this fragment. onResume and onPause
 * register and unregister that receiver under the same flag, so it is active only while resumed.
 * onViewCreated reads the phone and firebase arguments and wires the click and key listeners.
 * submitCode checks the entered code, sends it with device details and watches the reply through
 * VerificationFragmentObserver in mode 1.
 */
package com.vallatia.amlakplus.view;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.SMSReceiver;
import com.vallatia.amlakplus.viewModel.VerificationFragmentViewModel;

import app.databinding.VerificationFragmentBinding;
import app.repository.ApiDataSource;
import app.repository.GetTokenCallback;
import app.ui.FragmentListenerHub;
import app.ui.HiltFragment2;
import app.ui.VerificationClickListener;
import app.ui.VerificationFragmentObserver;
import app.ui.VerificationKeyListener;

public class VerificationFragment extends HiltFragment2 {

    public VerificationFragmentBinding binding;
    public VerificationFragmentViewModel viewModel;
    public boolean smsRetrieverAvailable;
    public SharedPreferences preferences;
    public IntentFilter smsIntentFilter;
    public SMSReceiver smsReceiver;
    public String phone, firebaseId;
    public boolean codeSubmitted = false;
    public static final int DEFAULT_INDEX = 0;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(VerificationFragmentViewModel.class);
        binding = DataBindingUtil.inflate(inflater , R.layout.fragment_verification , container , false);
        binding.setViewModel(viewModel);
        // Checked once per view creation; the result decides whether the SMS receiver is created
        // and registered at all.
        smsRetrieverAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this.requireContext())
                ==
                ConnectionResult.SUCCESS;
        if (smsRetrieverAvailable) {
            smsIntentFilter = new IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION);
            smsReceiver = new SMSReceiver();
            smsReceiver.listener = new FragmentListenerHub(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must carry "phone" and "firebase"; the phone is also shown in resendTextView.
        phone = getArguments().getString("phone");
        binding.resendTextView.setText(phone);
        firebaseId = getArguments().getString("firebase");
        binding.timerTextView.setOnClickListener(new VerificationClickListener(this, 0));
        binding.submitButton.setOnClickListener(new VerificationClickListener(this, 1));
        binding.messageTextView.setOnClickListener(new VerificationClickListener(this, 2));
        // The key listener also gets the root view passed to this method.
        binding.pinEntryEditText.setOnKeyListener(new VerificationKeyListener(this, view));
    }

    public final void submitCode() {
        String code = binding.pinEntryEditText.getText().toString();
        // Counts characters only; parseInt below expects the four to be digits.
        if (code.length() != 4) {
            Toast.makeText(getContext(),
                    "کد وارد شده باید شامل 4 رقم باشد.",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Set only after the length check passes, before the request goes out.
        codeSubmitted = true;
        binding.submitButton.setText("");
        binding.successAnimation.setVisibility(View.VISIBLE);

        // Leading zeros vanish in the int: "0123" is sent as 123.
        int password = Integer.parseInt(code);
        // Manufacturer, brand and model joined with single spaces.
        String deviceName = Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        ApiDataSource repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // Each submit creates its own LiveData and observer.
        repository.service.getAuthToken(phone, password, null, deviceName, osVersion, "ANDROID", firebaseId)
                .enqueue(new GetTokenCallback(repository, liveData));
        liveData.observe(getViewLifecycleOwner(), new VerificationFragmentObserver(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has already unregistered the receiver; this only drops the reference.
        smsReceiver = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (smsRetrieverAvailable) {
            // Paired with the register in onResume under the same flag, so each unregister follows
            // a register.
            requireActivity().unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (smsRetrieverAvailable) {
            requireActivity().registerReceiver(smsReceiver,
                    smsIntentFilter);
        }
    }


}
