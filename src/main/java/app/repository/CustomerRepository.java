/*
 * Starts the customer-form network calls and hands each caller a fresh LiveData for that call. The
 * call's callback fills this LiveData once, with the reply or the failure. Each call sends the
 * token with a "Bearer " prefix. Requests are enqueued and run asynchronously, so a returned
 * LiveData stays empty until its callback runs.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;
import app.folder.FolderResponse;
import filter.FilterRequest;
import customer.CustomerRequest;
import customercreate.ApiResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The customer create and edit screens' repository: the backend, the local database the saved
 * customer goes into, and the disposables of those database writes (CustomerInsertObserver adds
 * and removes them, so the set exists from the start).
 */
public class CustomerRepository {
    public ApiService api;
    public AppDatabase database;
    public CompositeDisposable disposables = new CompositeDisposable();

    public CustomerRepository(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }

    /**
     * Sends the new customer; the returned LiveData gets one ApiResponse, the server's or one that
     * carries only a failure status (see CreateCustomerCallback).
     */
    public LiveData<ApiResponse> createCustomer(String token, CustomerRequest request) {
        // One new LiveData per call, so an observer sees only its own request; e.g. two quick
        // submits give two separate LiveData objects and two results.
        MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
        // enqueue returns at once; the callback fills the LiveData later.
        api.createCustomer("Bearer " + token, request).enqueue(new CreateCustomerCallback(liveData));
        return liveData;
    }

    /**
     * Sends a new file folder (AddFolderActivity); the returned LiveData gets one FolderResponse,
     * the server's or one that carries only a failure status (see AddFolderCallback).
     */
    public LiveData<FolderResponse> addFolder(String token, FilterRequest folder) {
        MutableLiveData<FolderResponse> liveData = new MutableLiveData<>();
        // The folder is sent as a FilterRequest, and its outcome arrives on the LiveData returned
        // below, not through a return value.
        api.createFolder("Bearer " + token, folder).enqueue(new AddFolderCallback(liveData));
        return liveData;
    }
}
