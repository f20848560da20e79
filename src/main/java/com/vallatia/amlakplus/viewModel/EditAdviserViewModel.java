/*
 * Gives the screen access to an ApiServiceHolder; it holds no logic.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.ApiServiceHolder;

public class EditAdviserViewModel  extends ViewModel {

    public ApiServiceHolder adviserRepository;

}
