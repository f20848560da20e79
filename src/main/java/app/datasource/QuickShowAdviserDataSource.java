/*
 * Feeds Paging with AdviserCard rows. request builds each call from the current token and phone,
 * and loadInitial fetches page 1 and reports progress through status. loadAfter and loadBefore
 * move the page key by one in either direction. A null body is treated as an HTTP error and mapped
 * by postErrorStatus.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import api.ApiService;
import adviser.AdviserCard;
import advisorreport.AdviserReportListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the team's advisers with their targets (getAdvisorReports) in pages of 15, numbered from 1,
 * searched by phone. token must be set before the first load; a null phone lists them all.
 */
public class QuickShowAdviserDataSource extends PageKeyedDataSource<Integer, AdviserCard> {

    public ApiService apiService;
    public String token;
    /**
     * Read on every request, so a change reaches only pages fetched after it.
     */
    public String phone;
    /**
     * Only the initial load writes LOADING, OK or EMPTY; any load may write UNAUTHORIZED,
     * NOT_ACCESS, INTERNAL_SERVER_ERROR or ERROR.
     */
    public MutableLiveData<String> status = new MutableLiveData<>();

    public QuickShowAdviserDataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    private Call<AdviserReportListResponse> request(int page) {
        // Always asks for 15 rows; the page number comes from the Paging key.
        return apiService.getAdvisorReports("Bearer " + token, phone, page, 15);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, AdviserCard> callback) {
        // Posted first so the screen shows loading; postValue is used because Paging runs this
        // load off the main thread.
        status.postValue("LOADING");
        request(1).enqueue(new Callback<AdviserReportListResponse>() {
            @Override
            public void onResponse(Call<AdviserReportListResponse> call, Response<AdviserReportListResponse> response) {
                AdviserReportListResponse body = response.body();
                // Retrofit returns no body for failed HTTP codes, so a 403 reaches here and posts
                // NOT_ACCESS.
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // The previous key is null and the next key is 2, since the first page always
                // starts at 1.
                callback.onResult(body.getData(), null, 2);
                // Posts EMPTY only when page 1 itself has no rows; later empty pages change no
                // status.
                status.postValue(body.getData().isEmpty() ? "EMPTY" : "OK");
            }

            @Override
            public void onFailure(Call<AdviserReportListResponse> call, Throwable t) {
                // Transport failures post ERROR without passing through the code mapping.
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, AdviserCard> callback) {
        // With key 2 and rows returned, the next key handed back is 3.
        request(params.key).enqueue(new Callback<AdviserReportListResponse>() {
            @Override
            public void onResponse(Call<AdviserReportListResponse> call, Response<AdviserReportListResponse> response) {
                AdviserReportListResponse body = response.body();
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // An empty page ends forward paging.
                callback.onResult(body.getData(), body.getData().isEmpty() ? null : params.key + 1);
            }

            @Override
            public void onFailure(Call<AdviserReportListResponse> call, Throwable t) {
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, AdviserCard> callback) {
        // With key 3 the previous key becomes 2.
        request(params.key).enqueue(new Callback<AdviserReportListResponse>() {
            @Override
            public void onResponse(Call<AdviserReportListResponse> call, Response<AdviserReportListResponse> response) {
                AdviserReportListResponse body = response.body();
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // No page comes before page 1.
                callback.onResult(body.getData(), params.key > 1 ? params.key - 1 : null);
            }

            @Override
            public void onFailure(Call<AdviserReportListResponse> call, Throwable t) {
                status.postValue("ERROR");
            }
        });
    }

    /**
     * Any code other than 401, 403 and 500 posts ERROR, for instance a 404 or a 200 with no body.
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
