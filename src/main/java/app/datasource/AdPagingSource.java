/*
 * Loads ads page by page for the Android paging library, asking api.getAds for 15 items per page
 * with the current bearer token and search query. loadInitial always requests page 1, while
 * loadAfter and loadBefore request the page number held in the paging key. Each load enqueues its
 * call asynchronously and hands the returned list to the paging callback. All three methods share
 * loadState, which observers read to tell loading, empty, success and the kinds of HTTP failure
 * apart. accessToken and query are read when each request is built, so they must be set before the
 * first load.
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

import app.response.ads.AdListResponse;

import com.vallatia.amlakplus.model.Ad;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.PageKeyedDataSource;

public class AdPagingSource extends PageKeyedDataSource<Integer, Ad> {

    public ApiService api;
    /**
     * Read on every request and prefixed with "Bearer "; if it is still null, string concatenation
     * sends the text "Bearer null".
     */
    public String accessToken;
    /**
     * Passed unchanged as the search argument of each page request, so changing it affects only
     * later loads, not pages already delivered.
     */
    public String query;
    /**
     * Holds one of LOADING, OK, EMPTY, NOT_ACCESS, UNAUTHORIZED, INTERNAL_SERVER_ERROR or ERROR;
     * postValue lets it be set off the main thread, and values posted in quick succession can
     * reach observers as only the last one.
     */
    public MutableLiveData<String> loadState;


    public AdPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new MutableLiveData<>();

    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Ad> callback) {
        // Posted before the request so the screen can show progress; only loadInitial posts
        // LOADING, OK and EMPTY, so later page loads leave the state unchanged unless they fail.
        loadState.postValue("LOADING");
        Call<AdListResponse> call = api.getAds("Bearer " + accessToken, query, 1, 15);
        call.enqueue(new Callback<AdListResponse>() {
            @Override
            public void onResponse(Call<AdListResponse> call, Response<AdListResponse> response) {
                if (response.body() != null) {
                    // A null previous key marks page 1 as the start of the list, and 2 is the key
                    // the library passes to loadAfter next.
                    callback.onResult(response.body().getData(), null, 2);
                    Log.i("AdDataSource", "LoadInitial successFully.");
                    // An empty first page posts EMPTY instead of OK so the screen can show an
                    // empty view; the empty list has still been delivered above.
                    if (response.body().getData().size() == 0) {
                        loadState.postValue("EMPTY");
                    } else {
                        loadState.postValue("OK");
                    }

                } else {
                    // Retrofit leaves body() null for non-2xx responses, so this branch handles
                    // HTTP errors: it logs them, then maps the status code to a loadState value.
                    ResponseLogger.logResponse("AdDataSource", "LoadInitial response is null!!!", response, "AdDataSource", "AdDataSource");

                    // log the raw error body
                    try {
                        // A body that is not valid JSON throws JSONException, which is caught and
                        // printed, so the status mapping below still runs.
                        if (response.errorBody() != null) {
                            Log.i("AdDataSource", new JSONObject(response.errorBody().string()).toString());
                        }

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // 403, 401 and 500 each get their own state; any other failing code, for
                    // example 404, falls through to ERROR.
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
            public void onFailure(Call<AdListResponse> call, Throwable t) {
                // Network and conversion failures carry no status code, so they all post the
                // generic ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Ad> callback) {

        api.getAds("Bearer " + accessToken, query, params.key, 15).enqueue(new Callback<AdListResponse>() {
            @Override
            public void onResponse(Call<AdListResponse> call, Response<AdListResponse> response) {
                if (response.body() != null) {
                    // Paging stops on the first empty page: with params.key 3 and 15 items the
                    // next key is 4, but an empty page 4 gives null and no further loadAfter
                    // follows.
                    Integer key = (response.body().getData().size() != 0) ? params.key + 1 : null;

                    callback.onResult(response.body().getData(), key);
                    Log.i("AdDataSource", "LoadAfter successfully");
                } else {
                    // logs the failed response and returns its status code
                    int responseCode = StatusCodeLogger.logResponseCode("AdDataSource", "LoadAfter response is null!!!", response, "AdDataSource", "AdDataSource");
                    // Same status mapping as loadInitial; on failure the callback is not called,
                    // so no items are added for this page.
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
            public void onFailure(Call<AdListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "AdDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Ad> callback) {
        api.getAds("Bearer " + accessToken, query, params.key, 15).enqueue(new Callback<AdListResponse>() {
            @Override
            public void onResponse(Call<AdListResponse> call, Response<AdListResponse> response) {
                // Key of the page before this one: params.key 3 gives 2, while key 1 gives null so
                // nothing is requested before page 1. It is computed first but used only when the
                // body is present.
                Integer key = (params.key > 1) ? params.key - 1 : null;

                if (response.body() != null) {
                    callback.onResult(response.body().getData(), key);
                    Log.i("AdDataSource", "LoadBefore successFully.");
                } else {
                    int responseCode = StatusCodeLogger.logResponseCode("AdDataSource", "LoadBefore response is null!!!", response, "AdDataSource", "AdDataSource");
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
            public void onFailure(Call<AdListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "AdDataSource");
                loadState.postValue("ERROR");

            }
        });

    }

}
