/*
 * Gives the login screen access to a RemoteDataSource; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.RemoteDataSource;

public class LoginFragmentViewModel extends ViewModel {

    public RemoteDataSource loginRepository;
}
