/*
 * Pages a customer list from the server into the Android Paging library, fifteen customers per
 * request, keyed by a 1-based page number. Each load method enqueues an asynchronous getCustomers
 * call built from the shared token, customerType and the filter in params, all read without null
 * checks, so they need values before the first load. Results go to the Paging callback; failed or
 * body-less responses post an error status on state instead. When customerType is "CUSTOMER",
 * received pages go to saveCustomers, which runs a DispatchTask off the main thread and tracks it
 * through CustomerInsertCallback and the repository container.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.DispatchTask;
import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import api.ApiService;

import app.db.cursor.ContractRepository;

import app.model2.CustomerFilter;

import customerlist.CustomerListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.Customer;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CustomerDataSource extends PageKeyedDataSource<Integer, Customer> {

    public ApiService apiService;
    /**
     * Status for observers: LOADING, OK, EMPTY, NOT_ACCESS, UNAUTHORIZED, INTERNAL_SERVER_ERROR or
     * ERROR; postValue lets the Retrofit callbacks update it from any thread.
     */
    public MutableLiveData<String> state;
    /**
     * Holds disposables of pending saves; created lazily by saveCustomers, with
     * CustomerInsertCallback adding and removing entries.
     */
    public CompositeDisposable repository;
    /**
     * Sent as "Bearer " + token on every request.
     */
    public String token;
    public ContractRepository cache;
    /**
     * Sent to the server and compared with "CUSTOMER" to decide whether pages are saved.
     */
    public String customerType;
    /**
     * Supplies transactionType, estateType, from and searchText to every request; the load
     * methods' own params argument shadows it, hence this.params.
     */
    public CustomerFilter params;

    /**
     * Only api, cache and state are set here; token, customerType, params and repository stay null
     * until assigned.
     */
    public CustomerDataSource(ApiService apiService, ContractRepository cache) {
        this.apiService = apiService;
        this.cache = cache;
        state = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Customer> callback) {
        // Only the initial load posts LOADING; later pages leave state unchanged on success.
        state.postValue("LOADING");
        // Always asks for page 1 with size 15; the requestedLoadSize in params is not used.
        apiService.getCustomers("Bearer " + token, 1, 15, customerType, this.params.transactionType, this.params.estateType, this.params.from, this.params.searchText).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.body() != null) {
                    List<Customer> customers = response.body().getCustomers();
                    // Only the "CUSTOMER" list is stored through saveCustomers; other types are
                    // shown but not saved.
                    if (CustomerDataSource.this.customerType.equals("CUSTOMER")) {
                        saveCustomers(CustomerDataSource.this, customers);
                    }
                    // A null previous key means no earlier page; next key 2 makes loadAfter ask
                    // for page 2.
                    callback.onResult(customers, null, 2);
                    Log.i("CustomerDataSource", "LoadInitial successFully.");
                    // EMPTY is posted after onResult has already delivered the empty list.
                    if (response.body().getCustomers().size() == 0) {
                        state.postValue("EMPTY");
                    } else {
                        state.postValue("OK");
                    }
                } else {
                    // A null body covers non-2xx responses: the error body is logged, then the
                    // status code picks the state string.
                    ResponseLogger.logResponse("CustomerDataSource", "LoadInitial response is null!!!", response, "CustomerDataSource", "CustomerDataSource");
                    try {
                        // Falls back to "{}" when there is no error body; a body that is not JSON
                        // only prints a stack trace, and state is still posted below.
                        JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                        Log.i("CustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // 403 maps to NOT_ACCESS, 401 to UNAUTHORIZED, 500 to INTERNAL_SERVER_ERROR,
                    // any other code such as 404 to ERROR.
                    if (response.code() == 403) {
                        state.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        state.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        state.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        state.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                // On a network or conversion failure the Paging callback is never invoked; only
                // state reports ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "CustomerDataSource");
                state.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Customer> callback) {

        // params.key is the next key the previous load returned.
        apiService.getCustomers("Bearer " + token, params.key, 15, customerType, this.params.transactionType, this.params.estateType, this.params.from, this.params.searchText).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.body() != null) {
                    // An empty page returns a null next key, which stops forward paging; otherwise
                    // page 3 gives next key 4.
                    Integer key = (response.body().getCustomers().size() == 0) ? null : params.key + 1;
                    // Empty pages are not saved here, unlike in loadInitial and loadBefore.
                    if (response.body().getCustomers().size() != 0 && CustomerDataSource.this.customerType.equals("CUSTOMER"))
                        saveCustomers(CustomerDataSource.this, response.body().getCustomers());
                    callback.onResult(response.body().getCustomers(), key);
                    Log.i("CustomerDataSource", "LoadAfter successfully");
                } else {
                    // On error the callback is not called, so this key gets no result; state is
                    // the only signal.
                    ResponseLogger.logResponse("CustomerDataSource", "LoadInitial response is null!!!", response, "CustomerDataSource", "CustomerDataSource");
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                        Log.i("CustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 403) {
                        state.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        state.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        state.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        state.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "CustomerDataSource");
                state.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Customer> callback) {
        apiService.getCustomers("Bearer " + token, params.key, 15, customerType, this.params.transactionType, this.params.estateType, this.params.from, this.params.searchText).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                // Computed before the body check: page 3 gives previous key 2, page 1 gives null,
                // which ends backward paging.
                Integer key = (params.key > 1) ? params.key - 1 : null;
                if (response.body() != null) {
                    List<Customer> customers = response.body().getCustomers();
                    // Saves the page even when it is empty, as long as the type is "CUSTOMER".
                    if (CustomerDataSource.this.customerType.equals("CUSTOMER")) saveCustomers(CustomerDataSource.this, customers);
                    callback.onResult(customers, key);
                    Log.i("CustomerDataSource", "LoadBefore successFully.");
                } else {
                    ResponseLogger.logResponse("CustomerDataSource", "LoadInitial response is null!!!", response, "CustomerDataSource", "CustomerDataSource");
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                        Log.i("CustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 403) {
                        state.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        state.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        state.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        state.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "CustomerDataSource");
                state.postValue("ERROR");
            }
        });
    }

    /**
     * Static, taking the source explicitly, so the anonymous Retrofit callbacks pass
     * CustomerDataSource.this.
     */
    public static void saveCustomers(CustomerDataSource customerDataSource, List<Customer> customers) {
        // The container must exist before subscribe, because CustomerInsertCallback.onSubscribe
        // adds to it straight away.
        if (customerDataSource.repository == null) customerDataSource.repository = new CompositeDisposable();
        // DispatchTask.run gets this source and the page and executes on the io scheduler; its
        // result reaches CustomerInsertCallback on the main thread. Nothing waits for it, so
        // Paging receives the page before the save finishes.
        Completable.fromAction(new DispatchTask(customerDataSource, customers)::run).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomerInsertCallback(customerDataSource));
    }
}
