/*
 * Gives the verification screen access to an ApiDataSource; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.ApiDataSource;

public class VerificationFragmentViewModel  extends ViewModel {

    public ApiDataSource repository;
}
