/*
 * Saves one customer through the repository on the IO scheduler and hands the outcome to an insert
 * observer on the main thread.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Customer;

import app.callbacks.DispatchTask;

import app.repository.CustomerInsertObserver;
import app.repository.CustomerRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class CreateCustomerActivityViewModel extends ViewModel {

    public CustomerRepository repository;

    public void createCustomer(Customer customer) {
        // The same repository instance goes to both the task that writes and the observer that
        // receives the result.
        CustomerRepository repository = this.repository;
        // The returned Completable is not kept, so the view model cannot cancel the save once it
        // starts.
        DispatchTask task = new DispatchTask(repository, customer);
        // Saves the customer on the IO scheduler and reports back on the main thread
        Completable.fromAction(task::run).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomerInsertObserver(repository));
    }
}
