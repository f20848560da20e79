/*
 * Pages through the estate files under one parent id for the Android paging library, calling
 * api.getDivarEstates with a bearer token and 15 items per page. loadInitial asks for page 1, and
 * loadAfter and loadBefore ask for the page number in the paging key, moving it forward or back by
 * one. Each load runs asynchronously and delivers the list through the paging callback. Failures
 * are turned into text values on the shared loadState so observers can react to missing access,
 * expired login or server errors. accessToken and parentId must be assigned before loading starts.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.File;

import estatelist.AdviserFileListResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

public class AdviserAdPagingSource extends PageKeyedDataSource<Integer, File> {

    public ApiService api;
    /**
     * Sent as "Bearer " plus this value on each call; a null token becomes the literal text
     * "Bearer null".
     */
    public String accessToken;
    /**
     * A long that defaults to 0 when never assigned; it is sent as the parent filter of every page
     * request.
     */
    public long parentId;
    /**
     * Shared status text (LOADING, OK, EMPTY, NOT_ACCESS, UNAUTHORIZED, INTERNAL_SERVER_ERROR,
     * ERROR), set with postValue because the callbacks may run off the main thread.
     */
    public MutableLiveData<String> loadState;


    public AdviserAdPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new MutableLiveData<>();

    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, File> callback) {
        // Only the first load reports LOADING, and only it reports OK or EMPTY afterwards.
        loadState.postValue("LOADING");
        Call<AdviserFileListResponse> call = api.getDivarEstates("Bearer " + accessToken, parentId, 1, 15);
        call.enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                if (response.body() != null) {
                    // Page 1 has no earlier page (null), and the next load is asked for page 2.
                    callback.onResult(response.body().getData(), null, 2);
                    Log.i("AdviserAdDataSource", "LoadInitial successFully.");
                    // Zero files on page 1 gives EMPTY; the empty list is still handed to the
                    // callback first.
                    if (response.body().getData().size() == 0) {
                        loadState.postValue("EMPTY");
                    } else {
                        loadState.postValue("OK");
                    }

                } else {
                    // Reached for non-2xx responses, where Retrofit gives no body; the error is
                    // logged before the code is mapped to a state.
                    ResponseLogger.logResponse("AdviserAdDataSource", "LoadInitial response is null!!!", response, "AdviserAdDataSource", "AdviserAdDataSource");

                    // log the raw error body
                    try {
                        // When there is no error body the literal "{}" is parsed, so an empty JSON
                        // object is logged; a non-JSON body or a read failure is caught and
                        // printed instead.
                        Log.i("AdviserAdDataSource", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Only 403, 401 and 500 are told apart; every other status posts ERROR.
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
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                // Covers failures with no HTTP response at all, such as no network, and always
                // posts ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdviserAdDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, File> callback) {

        api.getDivarEstates("Bearer " + accessToken, parentId, params.key, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                if (response.body() != null) {
                    // An empty page ends the list: key 5 with files gives next key 6, and key 6
                    // with none gives null.
                    Integer key = (response.body().getData().size() != 0) ? params.key + 1 : null;

                    callback.onResult(response.body().getData(), key);
                    Log.i("AdviserAdDataSource", "LoadAfter successfully");
                } else {
                    // logs the failed response and returns its status code
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserAdDataSource", "LoadAfter response is null!!!", response, "AdviserAdDataSource", "AdviserAdDataSource");
                    // The callback is skipped on failure, so this page adds nothing and the state
                    // shows why.
                    if (responseCode == 403) {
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
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "AdviserAdDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, File> callback) {
        api.getDivarEstates("Bearer " + accessToken, parentId, params.key, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                // Previous key is params.key minus one while the key is above 1, for example 4
                // gives 3; at page 1 it is null.
                Integer key = (params.key > 1) ? params.key - 1 : null;

                if (response.body() != null) {
                    callback.onResult(response.body().getData(), key);
                    Log.i("AdviserAdDataSource", "LoadBefore successFully.");
                } else {
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserAdDataSource", "LoadBefore response is null!!!", response, "AdviserAdDataSource", "AdviserAdDataSource");
                    if (responseCode == 403) {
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
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "AdviserAdDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

}
