/*
 * Loads the list of deleted customers page by page for the Android paging library, calling
 * api.getDeletedCustomers with a bearer token and 15 customers per page. loadInitial fetches page
 * 1, and loadAfter and loadBefore fetch the page number carried by the paging key. Each request
 * runs asynchronously and passes its list to the paging callback. Every load handles a failed
 * response the same way: it logs the response and any error body, then turns the status code into
 * a value on the shared loadState. accessToken must be set before the first load because every
 * call reads it.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.Customer;

import customerlist.CustomerListResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

public class DeletedCustomerPagingSource extends PageKeyedDataSource<Integer, Customer> {
    public ApiService api;
    /**
     * Prefixed with "Bearer " on every request; if unset, the header text becomes "Bearer null".
     */
    public String accessToken;
    /**
     * Shared status text with values LOADING, OK, EMPTY, NOT_ACCESS, UNAUTHORIZED,
     * INTERNAL_SERVER_ERROR or ERROR, posted so it can be updated from a background thread.
     */
    public MutableLiveData<String> loadState;


    public DeletedCustomerPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new MutableLiveData<>();

    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Customer> callback) {
        // Only the first load posts LOADING and then OK or EMPTY; page loads after it touch the
        // state only when they fail.
        loadState.postValue("LOADING");
        Call<CustomerListResponse> call = api.getDeletedCustomers("Bearer " + accessToken, 1, 15);
        call.enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.body() != null) {
                    // null marks that nothing precedes page 1, and 2 is the key for the following
                    // loadAfter.
                    callback.onResult(response.body().getData(), null, 2);
                    Log.i("deletedCustomerDataSrc", "LoadInitial successFully.");
                    // An empty first page means no deleted customers, so EMPTY is posted after the
                    // empty list is delivered.
                    if (response.body().getData().size() == 0) {
                        loadState.postValue("EMPTY");
                    } else {
                        loadState.postValue("OK");
                    }

                } else {
                    // Retrofit gives a null body for non-2xx responses, so this branch covers HTTP
                    // errors.
                    ResponseLogger.logResponse("deletedCustomerDataSrc", "LoadInitial response is null!!!", response, "deletedCustomerDataSrc", "deletedCustomerDataSrc");

                    // log the raw error body
                    try {
                        // With no error body the literal "{}" is parsed, so an empty JSON object
                        // is logged; a body that is not JSON, or one that fails to read, is caught
                        // and printed.
                        Log.i("deletedCustomerDataSrc", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Separate states for 403, 401 and 500; any other code, for example 422,
                    // becomes ERROR.
                    if (response.code() == 403) {
                        loadState.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        loadState.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        loadState.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.postValue("ERROR");
                    }

                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                // Failures without a response, such as a dropped connection, always post ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "deletedCustomerDataSrc");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Customer> callback) {

        api.getDeletedCustomers("Bearer " + accessToken, params.key, 15).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.body() != null) {
                    // Forward paging stops at the first empty page: key 2 with customers gives 3,
                    // and an empty page 3 gives null.
                    Integer key = (response.body().getData().size() != 0) ? params.key + 1 : null;

                    callback.onResult(response.body().getData(), key);
                    Log.i("deletedCustomerDataSrc", "LoadAfter successfully");
                } else {
                    // Same error handling as loadInitial: log the response, then the error body,
                    // then map the status code.
                    ResponseLogger.logResponse("deletedCustomerDataSrc", "LoadInitial response is null!!!", response, "deletedCustomerDataSrc", "deletedCustomerDataSrc");

                    try {
                        // Falls back to parsing "{}" when there is no error body, and catches JSON
                        // or read errors so the mapping still happens.
                        Log.i("deletedCustomerDataSrc", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // The callback is not called on failure, so no customers are added for this
                    // page.
                    if (response.code() == 403) {
                        loadState.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        loadState.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        loadState.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                // Transport failure while loading a later page posts ERROR just like the first
                // page.
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "deletedCustomerDataSrc");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Customer> callback) {
        api.getDeletedCustomers("Bearer " + accessToken, params.key, 15).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                // Going backward, key 4 gives 3 and key 1 gives null, so nothing is loaded before
                // page 1.
                Integer key = (params.key > 1) ? params.key - 1 : null;

                if (response.body() != null) {
                    callback.onResult(response.body().getData(), key);
                    Log.i("deletedCustomerDataSrc", "LoadBefore successFully.");
                } else {
                    // Failed backward loads are logged and mapped with the same steps as the other
                    // two loads.
                    ResponseLogger.logResponse("deletedCustomerDataSrc", "LoadInitial response is null!!!", response, "deletedCustomerDataSrc", "deletedCustomerDataSrc");

                    try {
                        // Logs the error body when present, and an empty JSON object when it is
                        // missing.
                        Log.i("deletedCustomerDataSrc", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 403) {
                        loadState.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        loadState.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        loadState.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.postValue("ERROR");
                    }

                }

            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                // Posts ERROR for any failure that returned no HTTP response.
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "deletedCustomerDataSrc");
                loadState.postValue("ERROR");

            }
        });

    }

}
