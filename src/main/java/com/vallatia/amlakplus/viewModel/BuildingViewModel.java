/*
 * Holds a BuilderRepository and a navigateUp helper that pops the navigation back stack starting
 * from a given view.
 */
package com.vallatia.amlakplus.viewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import app.repository.BuilderRepository;

public class BuildingViewModel extends ViewModel
{
    public BuilderRepository repository;

    public BuildingViewModel()
    {
        new MutableLiveData<>();
    }

    public void navigateUp(View view) {
        // findNavController throws IllegalStateException if the view is not inside a navigation
        // host.
        Navigation.findNavController(view).navigateUp();
    }
}
