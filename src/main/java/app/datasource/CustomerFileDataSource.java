/*
 * Pages one customer's files, fifteen per request, keyed by a 1-based page number, through
 * getCustomerEstates using the shared token, customerId, sort and category fields. Each load
 * method enqueues an asynchronous Retrofit call and passes the returned files to the Paging
 * callback. A body-less response or a failure posts a status string on state instead of calling
 * back. Only loadInitial posts LOADING, OK and EMPTY. Error responses are logged by ResponseLogger
 * in the initial load and by StatusCodeLogger in later loads, whose return value picks NOT_ACCESS.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.File;

import estatelist.AdviserFileListResponse;

import app.repository.StatusCodeLogger;
import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import api.ApiService;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

public class CustomerFileDataSource extends PageKeyedDataSource<Integer, File> {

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
     * Chooses whose files are requested; as a primitive it is 0 until assigned.
     */
    public long customerId;
    /**
     * sort and category are passed to every request as given.
     */
    public String sort;
    public String category;

    /**
     * Only api and state are set here; token, sort and category stay null until assigned.
     */
    public CustomerFileDataSource(ApiService api) {
        this.api = api;
        state = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, File> callback) {
        state.postValue("LOADING");

        // Always requests page 1 with size 15; requestedLoadSize from params is not used.
        api.getCustomerEstates("Bearer " + token,customerId , sort, category, 1, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                if (response.body() != null) {
                    List<File> customers = response.body().getFiles();
                    // A null previous key means no earlier page; next key 2 leads loadAfter to
                    // page 2.
                    callback.onResult(customers, null, 2);
                    Log.i("CustomerFileDataSource", "LoadInitial successFully.");
                    // EMPTY is posted after onResult has already delivered the empty list.
                    if (response.body().getFiles().size() == 0) {
                        state.postValue("EMPTY");
                    } else {
                        state.postValue("OK");
                    }
                } else {
                    // A null body covers non-2xx responses; the error body is logged, then the
                    // status code picks the state string.
                    ResponseLogger.logResponse("CustomerFileDataSource", "LoadInitial response is null!!!", response, "CustomerFileDataSource", "CustomerFileDataSource");
                    try {
                        // Falls back to "{}" without an error body; bad JSON only prints a stack
                        // trace, and state is still posted.
                        JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                        Log.i("CustomerFileDataSource", jObjError.toString());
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
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                // The callback is never invoked on failure; only state reports ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "CustomerFileDataSource");
                state.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, File> callback) {

        // params.key is the next key from the previous load.
        api.getCustomerEstates("Bearer " + token,customerId, sort, category,  params.key, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                if (response.body() != null) {
                    // An empty page returns a null key, ending forward paging; a full page 2 gives
                    // next key 3.
                    Integer key = (response.body().getFiles().size() == 0) ? null : params.key + 1;
                    callback.onResult(response.body().getFiles(), key);
                    Log.i("CustomerFileDataSource", "LoadAfter successfully");
                } else {
                    // StatusCodeLogger logs the response and returns a code; 403 is tested on that
                    // return value, while the later branches read response.code().
                    int errorCode = StatusCodeLogger.logResponseCode("CustomerFileDataSource", "LoadAfter response is null!!!", response, "CustomerFileDataSource", "CustomerFileDataSource");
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
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "CustomerFileDataSource");
                // The callback is not called, so this page gets no result.
                state.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, File> callback) {
        api.getCustomerEstates("Bearer " + token, customerId , sort, category, params.key, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                // Computed before the body check: page 2 gives previous key 1, page 1 gives null,
                // which ends backward paging.
                Integer key = (params.key > 1) ? params.key - 1 : null;
                if (response.body() != null) {
                    callback.onResult(response.body().getFiles(), key);
                    Log.i("CustomerFileDataSource", "LoadBefore successFully.");
                } else {
                    // Same mapping as loadAfter; no result is delivered for this key.
                    int errorCode = StatusCodeLogger.logResponseCode("CustomerFileDataSource", "LoadBefore response is null!!!", response, "CustomerFileDataSource", "CustomerFileDataSource");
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
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "CustomerFileDataSource");
                // Only state reports the failure; the callback stays uncalled.
                state.postValue("ERROR");
            }
        });
    }
}
