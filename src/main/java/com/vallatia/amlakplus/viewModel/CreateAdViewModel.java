/*
 * Gives the screen access to an ad repository; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.AdRepository;

public class CreateAdViewModel extends ViewModel {

    public AdRepository repository;
}
