/*
 * Turns the builder-request endpoint into Paging pages of Offer, rebuilding each request from the
 * shared filterData and token so that every page of one list uses the same criteria. The three
 * load methods share request and postErrorStatus. Only loadInitial sets LOADING, EMPTY and OK,
 * while every load can post an error status. The first page hands Paging the key 2, after which
 * loadAfter and loadBefore step the key by one.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import api.ApiService;
import app.model2.AmountFilter;
import app.model2.Offer;
import builderrequest.BuilderRequestsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the builder requests by page number, starting at 1, with the current AmountFilter. Works
 * like ReportPageSource: status takes LOADING, OK, EMPTY, UNAUTHORIZED, NOT_ACCESS,
 * INTERNAL_SERVER_ERROR or ERROR, and an empty page ends forward paging. token and filterData must
 * be set before the first load.
 */
public class BuilderRequestDataSource extends PageKeyedDataSource<Integer, Offer> {

    public ApiService apiService;
    public String token;
    /**
     * Read on every request rather than copied, so a change applies from the next page fetched.
     */
    public AmountFilter filterData;
    public MutableLiveData<String> status = new MutableLiveData<>();
    /**
     * The numbers the account may still request (the response's limit), as ReportPageSource posts
     * it; MultiFilterSourceFactory shares it as it does the other builder sources' totals.
     */
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public BuilderRequestDataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Builds the call for one page; filterData must be non-null or the field reads throw. For
     * example, minCount 5 with maxCount unset gives prices "5-", only maxCount 10 gives "-10", and
     * neither gives null.
     */
    private Call<BuilderRequestsResponse> request(int page) {
        // The price bounds of the filter sheet go as "min-max", either side empty when not set.
        String prices = filterData.minCount == null && filterData.maxCount == null ? null
                : (filterData.minCount == null ? "" : filterData.minCount) + "-"
                + (filterData.maxCount == null ? "" : filterData.maxCount);
        return apiService.getBuilderRequests("Bearer " + token, filterData.label, prices, filterData.minAmount,
                filterData.maxAmount, page);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Offer> callback) {
        // Posted before the call so the screen can show its loader; postValue is used because
        // Paging runs loadInitial off the main thread.
        status.postValue("LOADING");
        request(1).enqueue(new Callback<BuilderRequestsResponse>() {
            @Override
            public void onResponse(Call<BuilderRequestsResponse> call, Response<BuilderRequestsResponse> response) {
                // Failed HTTP codes are checked before the body, since Retrofit leaves body() null
                // on them; a 401 here posts UNAUTHORIZED.
                if (!response.isSuccessful()) {
                    postErrorStatus(response.code());
                    return;
                }
                BuilderRequestsResponse body = response.body();
                // A successful reply without a body returns without calling back or posting any
                // status.
                if (body == null) return;
                // The null previous key marks that nothing precedes the first page; 2 is the key
                // loadAfter receives next.
                callback.onResult(body.getData(), null, 2);
                // The limit is posted from the initial and forward loads, never from loadBefore.
                totalCount.postValue(body.getLimit());
                status.postValue(body.getData().isEmpty() ? "EMPTY" : "OK");
            }

            @Override
            public void onFailure(Call<BuilderRequestsResponse> call, Throwable t) {
                // A network or parsing failure never reaches the HTTP mapping, so it always posts
                // plain ERROR.
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Offer> callback) {
        request(params.key).enqueue(new Callback<BuilderRequestsResponse>() {
            @Override
            public void onResponse(Call<BuilderRequestsResponse> call, Response<BuilderRequestsResponse> response) {
                if (!response.isSuccessful()) {
                    postErrorStatus(response.code());
                    return;
                }
                BuilderRequestsResponse body = response.body();
                if (body == null) return;
                // An empty page gives Paging a null next key; after page 3 comes back with rows,
                // the next key is 4.
                callback.onResult(body.getData(), body.getData().isEmpty() ? null : params.key + 1);
                totalCount.postValue(body.getLimit());
            }

            @Override
            public void onFailure(Call<BuilderRequestsResponse> call, Throwable t) {
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Offer> callback) {
        request(params.key).enqueue(new Callback<BuilderRequestsResponse>() {
            @Override
            public void onResponse(Call<BuilderRequestsResponse> call, Response<BuilderRequestsResponse> response) {
                if (!response.isSuccessful()) {
                    postErrorStatus(response.code());
                    return;
                }
                BuilderRequestsResponse body = response.body();
                if (body == null) return;
                // No page comes before page 1.
                callback.onResult(body.getData(), params.key > 1 ? params.key - 1 : null);
            }

            @Override
            public void onFailure(Call<BuilderRequestsResponse> call, Throwable t) {
                status.postValue("ERROR");
            }
        });
    }

    /**
     * Maps the HTTP code to the status strings the screens compare against; any code other than
     * 401, 403 or 500, such as 404, becomes ERROR.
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
