/*
 * Gives the offline saved screen access to an ApiClientHolder; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.ApiClientHolder;

public class OfflineSavedViewModel extends ViewModel {

    public ApiClientHolder offlineRepository;
}
