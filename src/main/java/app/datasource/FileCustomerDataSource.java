/*
 * Pages the customers linked to the id in customerId through getEstateCustomers, fifteen per
 * request, keyed by a 1-based page number and sent with the shared token. Each load method
 * enqueues an asynchronous Retrofit call and hands the customer list to the Paging callback;
 * nothing is saved locally. Only loadInitial posts LOADING, OK and EMPTY on state. A body-less
 * response or a network failure in any load posts an error status instead of calling back.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.Customer;

import customerlist.CustomerListResponse;

import app.repository.StatusCodeLogger;
import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import api.ApiService;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

public class FileCustomerDataSource extends PageKeyedDataSource<Integer, Customer> {

    public ApiService api;
    /**
     * Status for observers: LOADING, OK, EMPTY, NOT_ACCESS, UNAUTHORIZED, INTERNAL_SERVER_ERROR or
     * ERROR, posted so callbacks may run on any thread.
     */
    public MutableLiveData<String> state;
    /**
     * Sent as "Bearer " + token on every request.
     */
    public String token;
    /**
     * Sent as the id argument of every request; as a primitive it is 0 until assigned.
     */
    public long customerId;

    public FileCustomerDataSource(ApiService api) {
        this.api = api;
        state = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Customer> callback) {
        state.postValue("LOADING");

        // Always requests page 1 with size 15; requestedLoadSize is not used.
        api.getEstateCustomers("Bearer " + token,customerId , 1, 15).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.body() != null) {
                    List<Customer> customers = response.body().getCustomers();
                    // A null previous key means no earlier page; next key 2 leads loadAfter to
                    // page 2.
                    callback.onResult(customers, null, 2);
                    Log.i("FileCustomerDataSource", "LoadInitial successFully.");
                    // EMPTY is posted after onResult has already delivered the empty list.
                    if (response.body().getCustomers().size() == 0) {
                        state.postValue("EMPTY");
                    } else {
                        state.postValue("OK");
                    }
                } else {
                    ResponseLogger.logResponse("FileCustomerDataSource", "LoadInitial response is null!!!", response, "FileCustomerDataSource", "FileCustomerDataSource");
                    try {
                        // There is no "{}" fallback here: a missing error body just skips the JSON
                        // logging.
                        if (response.errorBody() != null) {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Log.i("FileCustomerDataSource", jObjError.toString());
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // 403 maps to NOT_ACCESS, 401 to UNAUTHORIZED, 500 to INTERNAL_SERVER_ERROR,
                    // anything else to ERROR.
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
                // The callback is never invoked on failure; only state reports ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "FileCustomerDataSource");
                state.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Customer> callback) {

        // params.key is the next key from the previous load.
        api.getEstateCustomers("Bearer " + token,customerId, params.key, 15).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.body() != null) {
                    // An empty page returns a null key, ending forward paging; a full page 4 gives
                    // next key 5.
                    Integer key = (response.body().getCustomers().size() == 0) ? null : params.key + 1;
                    callback.onResult(response.body().getCustomers(), key);
                    Log.i("FileCustomerDataSource", "LoadAfter successfully");
                } else {
                    // The returned code decides NOT_ACCESS; the other branches read
                    // response.code() directly.
                    int errorCode = StatusCodeLogger.logResponseCode("FileCustomerDataSource", "LoadAfter response is null!!!", response, "FileCustomerDataSource", "FileCustomerDataSource");
                    if (errorCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "FileCustomerDataSource");
                state.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Customer> callback) {
        api.getEstateCustomers("Bearer " + token, customerId , params.key, 15).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                // Computed before the body check: page 2 gives previous key 1, page 1 gives null,
                // ending backward paging.
                Integer key = (params.key > 1) ? params.key - 1 : null;
                if (response.body() != null) {
                    callback.onResult(response.body().getCustomers(), key);
                    Log.i("FileCustomerDataSource", "LoadBefore successFully.");
                } else {
                    // No result is delivered for this key; state carries the mapped status.
                    int errorCode = StatusCodeLogger.logResponseCode("FileCustomerDataSource", "LoadBefore response is null!!!", response, "FileCustomerDataSource", "FileCustomerDataSource");
                    if (errorCode == 403) {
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
                // The callback stays uncalled, so only state reports ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "FileCustomerDataSource");
                state.postValue("ERROR");
            }
        });
    }
}
