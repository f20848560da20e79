/*
 * Asks the server to start sign-in for a typed phone number. onCreateView binds
 * LoginFragmentViewModel to the layout and sends status text and login button clicks to
 * LoginClickListener, username key presses to KeySearchListener and back presses to
 * LoginBackCallback. sendCode switches the button to its progress state and calls signIn on the
 * repository's service. The reply reaches a ResultObserver through a MutableLiveData made for that
 * call.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.LoginFragmentBinding;
import app.repository.LoginCallback3;
import app.repository.RemoteDataSource;
import app.ui.HiltLoginFragmentBase;
import app.ui.KeySearchListener;
import app.ui.LoginBackCallback;
import app.ui.LoginClickListener;
import app.ui.ResultObserver;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.LoginFragmentViewModel;

public class LoginFragment extends HiltLoginFragmentBase {

    public LoginFragmentViewModel viewModel;
    public LoginFragmentBinding binding;
    public String lastInput = "";
    public String phoneNumber;
    /** The messaging token CallbackDispatcher stores before opening the verification screen. */
    public String firebaseToken;
    /**
     * Set true by sendCode; nothing in this class sets it back to false.
     */
    public boolean loading = false;
    public static final int NO_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(LoginFragmentViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setViewModel(viewModel);
        binding.statusTextView.setOnClickListener(new LoginClickListener(this, 0));
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 1));
        binding.usernameInput.setOnKeyListener(new KeySearchListener(this));
        LoginBackCallback loginBackCallback = new LoginBackCallback(this, true);
        // Registered with the view lifecycle owner, so the dispatcher drops this callback when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), loginBackCallback);
        return binding.getRoot();
    }

    public final void sendCode() {
        binding.loginButton.setText("");
        binding.progressBar.setVisibility(View.VISIBLE);
        loading = true;
        // Read from the input at send time and kept in phoneNumber, so the value stays after the
        // input is edited.
        phoneNumber = binding.usernameInput.getText().toString();
        RemoteDataSource dataSource = viewModel.loginRepository;
        // Each call makes its own LiveData, so a reply reaches only the observer registered by
        // that same call.
        MutableLiveData result = new MutableLiveData<>();
        // enqueue runs the request asynchronously, and LoginCallback3 receives both the data
        // source and this result holder.
        dataSource.service.signIn(phoneNumber).enqueue(new LoginCallback3(dataSource, result));
        result.observe(getViewLifecycleOwner(), new ResultObserver(this));
    }

}
