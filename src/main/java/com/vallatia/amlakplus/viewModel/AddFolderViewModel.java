/*
 * Only holds a public CustomerRepository field, which nothing in this class assigns.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.CustomerRepository;

public class AddFolderViewModel extends ViewModel
{
    public CustomerRepository repository;
}
