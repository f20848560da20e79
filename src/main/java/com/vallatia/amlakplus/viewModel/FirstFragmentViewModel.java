/*
 * Gives the first screen access to a FirstRepository; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.FirstRepository;

public class FirstFragmentViewModel extends ViewModel {

    public FirstRepository repository;
}
