/*
 * Pages the File records of one estateId from ApiService.getAdvisorEstates into the androidx
 * Paging library. Each load method sends an asynchronous Retrofit call with a bearer header built
 * from token. A body goes to the paging callback together with the neighbouring page key. A
 * missing body or a failed call is turned into a string state on loadState. Callers must set token
 * and estateId before paging starts, and must observe loadState to see LOADING, OK, EMPTY or an
 * error, since the load methods return nothing themselves.
 */
package app.datasource;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.File;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

import estatelist.AdviserFileListResponse;

public class AdviserEstateDataSource extends PageKeyedDataSource<Integer, File> {

    /**
     * Sent with every request and read when each call is built, so changing it affects only later
     * loads.
     */
    public long estateId;
    /**
     * Prepended with "Bearer " for the authorization argument; it must be set before the first
     * load runs.
     */
    public String token;
    public ApiService apiService;
    /**
     * Written with postValue, which may be called from the Retrofit callback thread; if several
     * values are posted quickly, observers may see only the latest one.
     */
    public MutableLiveData<String> loadState;

    public AdviserEstateDataSource(ApiService apiService) {
        this.apiService = apiService;
        loadState = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, File> callback) {

        // Posted before the request is sent so the screen can show progress; only loadInitial
        // posts this state.
        loadState.postValue("LOADING");

        // Always asks for page 1 with the fixed value 15, whatever params holds.
        apiService.getAdvisorEstates("Bearer " + token, estateId, 1, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {

                if (response.body() != null) {
                    // A null previous key marks page 1 as the start, and 2 becomes the key that
                    // the first loadAfter receives.
                    callback.onResult(response.body().getFiles(), null, 2);
                    Log.i("AdviserEstateDataSource", "LoadInitial successFully.");

                    // The list goes to the callback first, so an empty first page still delivers
                    // an empty list before EMPTY is posted.
                    if (response.body().getFiles().size() == 0) {
                        loadState.postValue("EMPTY");
                    } else {
                        loadState.postValue("OK");
                    }

                } else {

                    // Retrofit leaves the body null for unsuccessful responses, so this branch
                    // handles the error codes.
                    ResponseLogger.logResponse("AdviserEstateDataSource", "LoadInitial response is null!!!", response, "AdviserEstateDataSource", "AdviserEstateDataSource");

                    try {
                        // The error body is read as a string and parsed as JSON only for logging;
                        // a missing body falls back to "{}", and unreadable or non-JSON content
                        // only prints a stack trace without changing the state posted below.
                        Log.i("AdviserEstateDataSource", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // 403, 401 and 500 each get their own state; any other code, for example 404,
                    // posts ERROR.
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
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdviserEstateDataSource");
                loadState.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, File> callback) {

        // Worked out before the request: key 3 gives 2, while key 1 gives null, which stops the
        // library from loading earlier pages.
        Integer adjacentPageKey = (params.key > 1) ? params.key - 1 : null;

        apiService.getAdvisorEstates("Bearer " + token, estateId, params.key, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {

                if (response.body() != null) {
                    callback.onResult(response.body().getFiles(), adjacentPageKey);
                    Log.i("AdviserEstateDataSource", "LoadBefore successFully.");

                } else {

                    // The 403 test uses the code returned by StatusCodeLogger, while the 401 and
                    // 500 tests read response.code() directly.
                    int statusCode = StatusCodeLogger.logResponseCode("AdviserEstateDataSource", "LoadBefore response is null!!!", response, "AdviserEstateDataSource", "AdviserEstateDataSource");

                    if (statusCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "AdviserEstateDataSource");
                loadState.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, File> callback) {

        apiService.getAdvisorEstates("Bearer " + token, estateId, params.key, 15).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {

                if (response.body() != null) {

                    // A non-empty page yields the next key, so key 2 that returns files gives 3;
                    // an empty page gives null and ends forward paging, while a short page still
                    // leads to one more request.
                    Integer adjacentPageKey = (response.body().getFiles().size() != 0) ? params.key + 1 : null;

                    callback.onResult(response.body().getFiles(), adjacentPageKey);
                    Log.i("AdviserEstateDataSource", "LoadAfter successfully");

                } else {

                    int statusCode = StatusCodeLogger.logResponseCode("AdviserEstateDataSource", "LoadAfter response is null!!!", response, "AdviserEstateDataSource", "AdviserEstateDataSource");

                    if (statusCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "AdviserEstateDataSource");
                loadState.postValue("ERROR");
            }
        });
    }
}
