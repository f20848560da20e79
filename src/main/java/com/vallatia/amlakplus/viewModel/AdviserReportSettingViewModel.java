/*
 * Carries one public AdviserRepository field and no behaviour of its own.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.AdviserRepository;

public class AdviserReportSettingViewModel extends ViewModel
{
    public AdviserRepository repository;
}
