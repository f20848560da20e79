/*
 * Declares a view model with no state or behaviour of its own.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

public class MySimCardViewModel extends ViewModel {
}
