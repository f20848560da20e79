/*
 * Feeds Paging with the SIM-card list from getSimCards. Each call carries the current token and a
 * fixed size of 15. loadInitial starts at page 1 and posts progress to status, and loadAfter and
 * loadBefore step the key by one. Replies without a body go through postErrorStatus.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import api.ApiService;
import listing.ListingItem;
import simcardlist.SimCardListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the user's SIM cards (getSimCards) in pages of 15, numbered from 1. token must be set before
 * the first load.
 */
public class SimCardDataSource extends PageKeyedDataSource<Integer, ListingItem> {

    public ApiService apiService;
    /**
     * Read when each request is built, so it must hold the access token before loadInitial runs.
     */
    public String token;
    /**
     * Only the initial load writes LOADING, OK or EMPTY; any load may write UNAUTHORIZED,
     * NOT_ACCESS, INTERNAL_SERVER_ERROR or ERROR.
     */
    public MutableLiveData<String> status = new MutableLiveData<>();

    public SimCardDataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    private Call<SimCardListResponse> request(int page) {
        // The header value is the token with a "Bearer " prefix, and the page size is fixed at 15.
        return apiService.getSimCards("Bearer " + token, page, 15);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, ListingItem> callback) {
        // Posted before the call; postValue is used because Paging runs loadInitial off the main
        // thread.
        status.postValue("LOADING");
        request(1).enqueue(new Callback<SimCardListResponse>() {
            @Override
            public void onResponse(Call<SimCardListResponse> call, Response<SimCardListResponse> response) {
                SimCardListResponse body = response.body();
                // Failed HTTP codes leave body() null in Retrofit, so a 500 reaches here and posts
                // INTERNAL_SERVER_ERROR.
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // The first page has no previous key and passes 2 as the next one.
                callback.onResult(body.getData(), null, 2);
                // Only the first page decides between EMPTY and OK.
                status.postValue(body.getData().isEmpty() ? "EMPTY" : "OK");
            }

            @Override
            public void onFailure(Call<SimCardListResponse> call, Throwable t) {
                // Network or conversion failures post ERROR directly.
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, ListingItem> callback) {
        // For example, key 4 with rows gives next key 5, and the page size stays 15.
        request(params.key).enqueue(new Callback<SimCardListResponse>() {
            @Override
            public void onResponse(Call<SimCardListResponse> call, Response<SimCardListResponse> response) {
                SimCardListResponse body = response.body();
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // An empty page ends forward paging.
                callback.onResult(body.getData(), body.getData().isEmpty() ? null : params.key + 1);
            }

            @Override
            public void onFailure(Call<SimCardListResponse> call, Throwable t) {
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, ListingItem> callback) {
        // For example, key 4 gives previous key 3.
        request(params.key).enqueue(new Callback<SimCardListResponse>() {
            @Override
            public void onResponse(Call<SimCardListResponse> call, Response<SimCardListResponse> response) {
                SimCardListResponse body = response.body();
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // No page comes before page 1.
                callback.onResult(body.getData(), params.key > 1 ? params.key - 1 : null);
            }

            @Override
            public void onFailure(Call<SimCardListResponse> call, Throwable t) {
                status.postValue("ERROR");
            }
        });
    }

    /**
     * Codes other than 401, 403 and 500 fall to ERROR, including a successful reply that had no
     * body.
     */
    private void postErrorStatus(int code) {
        switch (code) {
            case 401: status.postValue("UNAUTHORIZED"); break;
            case 403: status.postValue("NOT_ACCESS"); break;
            case 500: status.postValue("INTERNAL_SERVER_ERROR"); break;
            default: status.postValue("ERROR");
        }
    }
}
