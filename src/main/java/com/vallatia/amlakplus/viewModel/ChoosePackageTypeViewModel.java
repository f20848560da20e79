/*
 * Carries one public PackageTypeRepoDeps field and no behaviour.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.PackageTypeRepoDeps;

public class ChoosePackageTypeViewModel extends ViewModel
{
    public PackageTypeRepoDeps repository;
}
