/*
 * Carries one public AdviserApiHolder field and no behaviour of its own.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.AdviserApiHolder;

public class AdviserReportViewModel extends ViewModel
{
    public AdviserApiHolder repository;
}
