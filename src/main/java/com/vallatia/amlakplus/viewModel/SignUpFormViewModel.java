/*
 * Gives the sign-up form access to a SignUpRepository; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.SignUpRepository;

public class SignUpFormViewModel extends ViewModel {

    public SignUpRepository repository;
}
