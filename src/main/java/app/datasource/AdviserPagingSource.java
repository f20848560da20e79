/*
 * Pages through family advisers for the Android paging library, asking api.getFamilyAdvisors for
 * 15 profiles per page filtered by the search query and sent with a bearer token. loadInitial
 * starts at page 1, while loadAfter and loadBefore load the page named by the paging key. Every
 * successful page hands its profiles to the paging callback and also publishes the server's
 * reported total through totalCount. loadState carries the shared status text for loading, empty,
 * success and HTTP failures. accessToken and query have to be set before loading, since each
 * request reads them when it is built.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import app.model2.UserProfile;

import advisers.AdviserListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

public class AdviserPagingSource extends PageKeyedDataSource<Integer, UserProfile> {

    public ApiService api;
    /**
     * Joined after "Bearer " on every call; left null it is sent as "Bearer null".
     */
    public String accessToken;
    /**
     * Search text passed unchanged to each page request, so changing it only affects pages loaded
     * afterwards.
     */
    public String query;
    /**
     * Status text shared by all three loads; postValue is used so it can be set from any thread.
     */
    public MutableLiveData<String> loadState;
    /**
     * Latest total reported in the response meta, posted on every successful page in either
     * direction, so it shows the last value the server gave rather than a count of loaded items.
     */
    public MutableLiveData<Integer> totalCount;



    public AdviserPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new MutableLiveData<>();
        this.totalCount = new MutableLiveData<>();

    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, UserProfile> callback) {
        // LOADING, OK and EMPTY are only posted by the first load; later pages change this state
        // only on failure.
        loadState.postValue("LOADING");
        Call<AdviserListResponse> call = api.getFamilyAdvisors("Bearer " + accessToken, query, 1, 15);
        call.enqueue(new Callback<AdviserListResponse>() {
            @Override
            public void onResponse(Call<AdviserListResponse> call, Response<AdviserListResponse> response) {
                if (response.body() != null) {
                    // Page 1 is reported as the start of the list (null previous key), with page 2
                    // queued as the next key.
                    callback.onResult(response.body().getData(), null, 2);
                    Log.i("AdviserDataSource", "LoadInitial successFully.");
                    // No advisers on page 1 posts EMPTY, otherwise OK; the list has already been
                    // delivered either way.
                    if (response.body().getData().size() == 0) {
                        loadState.postValue("EMPTY");
                    } else {
                        loadState.postValue("OK");
                    }
                    // The total is not used to stop paging, which ends only when a page comes back
                    // empty.
                    int total = response.body().getMeta().getTotal();
                    totalCount.postValue(total);

                } else {
                    // Non-2xx responses arrive with a null body in Retrofit, so this branch logs
                    // the error and maps the status code to a state.
                    ResponseLogger.logResponse("AdviserDataSource", "LoadInitial response is null!!!", response, "AdviserDataSource", "AdviserDataSource");

                    // log the raw error body
                    try {
                        // The raw error body is logged only when present; invalid JSON or a read
                        // error is caught and printed so the mapping below still runs.
                        if (response.errorBody() != null) {
                            Log.i("AdviserDataSource", new JSONObject(response.errorBody().string()).toString());
                        }

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // 403, 401 and 500 map to their own states and anything else to ERROR.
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
            public void onFailure(Call<AdviserListResponse> call, Throwable t) {
                // No HTTP response means no status code to map, so transport errors post ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdviserDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, UserProfile> callback) {

        api.getFamilyAdvisors("Bearer " + accessToken, query, params.key, 15).enqueue(new Callback<AdviserListResponse>() {
            @Override
            public void onResponse(Call<AdviserListResponse> call, Response<AdviserListResponse> response) {
                if (response.body() != null) {
                    // A non-empty page moves the key forward, for example 2 to 3; an empty page
                    // gives null and ends forward loading.
                    Integer key = (response.body().getData().size() != 0) ? params.key + 1 : null;

                    callback.onResult(response.body().getData(), key);
                    // Refreshes the total after each later page as well, so the count follows
                    // server-side changes while scrolling.
                    int total = response.body().getMeta().getTotal();
                    totalCount.postValue(total);
                    Log.i("AdviserDataSource", "LoadAfter successfully");
                } else {
                    // logs the failed response and returns its status code
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserDataSource", "LoadAfter response is null!!!", response, "AdviserDataSource", "AdviserDataSource");
                    // On failure no items are delivered for this page and only loadState records
                    // the reason.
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
            public void onFailure(Call<AdviserListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter:"), "AdviserDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, UserProfile> callback) {
        api.getFamilyAdvisors("Bearer " + accessToken, query, params.key, 15).enqueue(new Callback<AdviserListResponse>() {
            @Override
            public void onResponse(Call<AdviserListResponse> call, Response<AdviserListResponse> response) {
                // Key 3 gives previous key 2 and key 1 gives null, so loading backward stops at
                // the first page.
                Integer key = (params.key > 1) ? params.key - 1 : null;

                if (response.body() != null) {
                    callback.onResult(response.body().getData(), key);
                    int total = response.body().getMeta().getTotal();
                    totalCount.postValue(total);
                    Log.i("AdviserDataSource", "LoadBefore successFully.");
                } else {
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserDataSource", "LoadBefore response is null!!!", response, "AdviserDataSource", "AdviserDataSource");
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
            public void onFailure(Call<AdviserListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore:"), "AdviserDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

}
